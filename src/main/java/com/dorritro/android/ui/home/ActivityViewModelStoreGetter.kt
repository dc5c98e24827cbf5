/*
 * Supplies the host activity's ViewModelStore, so view models obtained through it are shared with
 * the activity.
 */
package com.dorritro.android.ui.home

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStore

class ActivityViewModelStoreGetter(
    private val fragment: Fragment
) : () -> ViewModelStore {

    override fun invoke(): ViewModelStore {
        return fragment.requireActivity().viewModelStore
    }
}
