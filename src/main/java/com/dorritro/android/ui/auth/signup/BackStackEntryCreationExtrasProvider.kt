/*
 * Resolves creation extras for a view model scoped to a lazily obtained store owner: extras from
 * the caller's callback come first, otherwise the owner's own default extras are used.
 */
package com.dorritro.android.ui.auth.signup

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras
import kotlin.jvm.internal.Lambda

class BackStackEntryCreationExtrasProvider(
    private val callback: (() -> CreationExtras)?,
    private val owner: Lazy<ViewModelStoreOwner>
) : Lambda<CreationExtras>(0), () -> CreationExtras {
    override fun invoke(): CreationExtras {
        var extras: CreationExtras?
        if (callback != null) {
            extras = callback.invoke()
            if (extras != null) {
                return extras
            }
        }

        // Reading owner.value forces the lazy owner, which happens only when the callback is
        // missing or yields null.
        val storeOwner = owner.value

        // Owners without default factory support get empty extras.
        if (storeOwner is HasDefaultViewModelProviderFactory) {
            return storeOwner.defaultViewModelCreationExtras
        } else {
            return CreationExtras.Empty
        }
    }
}
