/*
 * Supplies CreationExtras for a view model whose store owner is resolved lazily: the optional
 * producer's non-null result wins, then the owner's default extras, then empty extras.
 */
package com.dorritro.android.ui.auth.resetpass

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

class BackStackCreationExtrasProvider(
    private val extrasProducer: (() -> CreationExtras?)?,
    private val owner: Lazy<ViewModelStoreOwner>
) : () -> CreationExtras {

    override fun invoke(): CreationExtras {
        val extrasProducerProvider = extrasProducer
        if (extrasProducerProvider != null) {
            val extras = extrasProducerProvider.invoke()
            if (extras != null) {
                return extras
            }
        }
        // The lazy owner is resolved only here; an owner that does not implement
        // HasDefaultViewModelProviderFactory yields CreationExtras.Empty.
        val defaultCreationExtras = {
            val storeOwner = owner.value
            if (storeOwner is HasDefaultViewModelProviderFactory) {
                storeOwner.defaultViewModelCreationExtras
            } else {
                CreationExtras.Empty
            }
        }
        return defaultCreationExtras.invoke()
    }
}
