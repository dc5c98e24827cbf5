/*
 * Adapts a store-owner callback into a function object, calling the callback again on every
 * invocation without caching the result.
 */
package com.dorritro.android.ui.auth.signup

import androidx.lifecycle.ViewModelStoreOwner
import kotlin.jvm.internal.Lambda

class ViewModelStoreOwnerProvider(
    private val callback: () -> ViewModelStoreOwner
) : Lambda<ViewModelStoreOwner>(0), () -> ViewModelStoreOwner {
    override fun invoke(): ViewModelStoreOwner {
        return callback.invoke()
    }
}
