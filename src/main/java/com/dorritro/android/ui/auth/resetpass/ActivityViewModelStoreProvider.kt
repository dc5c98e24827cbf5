/*
 * Returns the hosting activity's ViewModelStore, so view models kept in it are scoped to the
 * activity rather than the fragment.
 */
package com.dorritro.android.ui.auth.resetpass

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStore

class ActivityViewModelStoreProvider(
    private val fragment: Fragment
) : () -> ViewModelStore {

    override fun invoke(): ViewModelStore {
        val storeProducer = {
            fragment.requireActivity().viewModelStore
        }
        return storeProducer.invoke()
    }
}
