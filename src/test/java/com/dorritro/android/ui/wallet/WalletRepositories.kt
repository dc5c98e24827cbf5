package com.dorritro.android.ui.wallet

import accountrepo.AuthApi
import accountrepo.WalletRepository
import java.lang.reflect.Proxy
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlinx.coroutines.awaitCancellation
import kotlinx.coroutines.flow.flow

/** Sources that never answer (suspend calls stay suspended, flows never emit): the rules under test decide before any request. */
internal inline fun <reified T> silent(): T =
    Proxy.newProxyInstance(T::class.java.classLoader, arrayOf(T::class.java)) { _, _, args ->
        if (args?.lastOrNull() is Continuation<*>) COROUTINE_SUSPENDED else flow<Nothing> { awaitCancellation() }
    } as T

internal fun silentWallet() = WalletRepository(silent(), silent(), silent(), silent())
internal fun silentAccount() = silent<AuthApi>()
