/*
 * Gives the host activity's view model store at call time, so view models kept there are
 * activity-scoped.
 */
package com.dorritro.android.ui.spot.createorder

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStore

class ActivityViewModelStoreProvider(
    private val f: Fragment
) : () -> ViewModelStore {
    override fun invoke(): ViewModelStore =
        f.requireActivity().viewModelStore
}
