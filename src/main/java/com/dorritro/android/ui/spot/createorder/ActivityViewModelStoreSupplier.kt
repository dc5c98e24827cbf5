/*
 * Looks up the host activity's view model store when invoked; requireActivity throws while the
 * fragment is detached.
 */
package com.dorritro.android.ui.spot.createorder

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStore

class ActivityViewModelStoreSupplier(
    private val f: Fragment
) : () -> ViewModelStore {
    override fun invoke(): ViewModelStore =
        f.requireActivity().viewModelStore
}
