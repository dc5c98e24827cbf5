/*
 * Wraps an owner-producing function, calling it anew on each invoke and returning its result
 * unchanged.
 */
package com.dorritro.android.ui.auth.resetpass

import androidx.lifecycle.ViewModelStoreOwner

class OwnerStoreProvider(
    private val ownerProducer: () -> ViewModelStoreOwner
) : () -> ViewModelStoreOwner {

    override fun invoke(): ViewModelStoreOwner {
        return ownerProducer.invoke()
    }
}
