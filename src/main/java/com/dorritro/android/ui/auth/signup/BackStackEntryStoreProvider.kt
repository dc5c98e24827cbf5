/*
 * Returns the view-model store of a lazily resolved owner, forcing that owner on the first
 * invocation.
 */
package com.dorritro.android.ui.auth.signup

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner
import kotlin.jvm.internal.Lambda

class BackStackEntryStoreProvider(
    private val owner: Lazy<ViewModelStoreOwner>
) : Lambda<ViewModelStore>(0), () -> ViewModelStore {
    override fun invoke(): ViewModelStore {
        return owner.value.viewModelStore
    }
}
