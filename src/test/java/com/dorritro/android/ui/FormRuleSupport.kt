package com.dorritro.android.ui

import android.os.Looper
import accountrepo.AuthApi
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import java.lang.reflect.Proxy
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch
import org.robolectric.Shadows.shadowOf

/** For the form rule tests: the rules never reach the server, so any call on this AuthApi fails. */
fun unusedAuthApi(): AuthApi = Proxy.newProxyInstance(AuthApi::class.java.classLoader, arrayOf(AuthApi::class.java)) { _, method, _ ->
    throw UnsupportedOperationException(method.name)
} as AuthApi

/** The combined form flows update only while collected, as the screens collect them. */
fun ViewModel.watch(vararg flows: Flow<*>) = flows.forEach { flow -> viewModelScope.launch { flow.collect() } }

fun idleMain() = shadowOf(Looper.getMainLooper()).idle()
