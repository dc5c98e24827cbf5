/*
 * Chooses the view model factory at invoke time, resolving the lazy owner only then and preferring
 * its default factory when it implements HasDefaultViewModelProviderFactory.
 */
package com.dorritro.android.ui.auth.resetpass

import androidx.fragment.app.Fragment
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner

class FragmentViewModelFactoryProvider(
    private val fragment: Fragment,
    private val owner: Lazy<ViewModelStoreOwner>
) : () -> ViewModelProvider.Factory {

    override fun invoke(): ViewModelProvider.Factory {
        // For example, an owner that is only a ViewModelStoreOwner makes the safe cast give null.
        val factoryPromise = {
            // Falls back to the fragment's factory when the owner provides none
            (owner.value as? HasDefaultViewModelProviderFactory)?.defaultViewModelProviderFactory
                ?: fragment.defaultViewModelProviderFactory
        }
        return factoryPromise.invoke()
    }
}
