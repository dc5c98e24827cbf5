/*
 * Picks the view-model factory for a lazily resolved store owner, preferring the owner's own
 * default factory and falling back to the fragment's default factory.
 */
package com.dorritro.android.ui.auth.signup

import androidx.fragment.app.Fragment
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import kotlin.jvm.internal.Lambda

class BackStackEntryFactoryProvider(
    private val fragment: Fragment,
    private val owner: Lazy<ViewModelStoreOwner>
) : Lambda<ViewModelProvider.Factory>(0), () -> ViewModelProvider.Factory {
    override fun invoke(): ViewModelProvider.Factory {
        val storeOwner: ViewModelStoreOwner = owner.value

        // An owner without default-factory support, or one whose factory is null, falls through to
        // the fragment's factory below.
        if (storeOwner is HasDefaultViewModelProviderFactory) {
            val defaultViewModelProviderFactory = storeOwner.defaultViewModelProviderFactory
            if (defaultViewModelProviderFactory != null) {
                return defaultViewModelProviderFactory
            }
        }

        return fragment.defaultViewModelProviderFactory
    }
}
