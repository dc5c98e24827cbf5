/*
 * Returns the ViewModelStore of the lazily resolved owner, which is resolved on the first invoke
 * rather than at construction.
 */
package com.dorritro.android.ui.auth.resetpass

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

class FragmentViewModelStoreProvider(
    private val owner: Lazy<ViewModelStoreOwner>
) : () -> ViewModelStore {

    override fun invoke(): ViewModelStore {
        val storeProducer = {
            owner.value.viewModelStore
        }
        return storeProducer.invoke()
    }
}
