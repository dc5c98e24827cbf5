/*
 * Supplies the host activity's default view model factory, looked up only when invoked.
 */
package com.dorritro.android.ui.home

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider

class ActivityViewModelFactoryGetter(
    private val fragment: Fragment
) : () -> ViewModelProvider.Factory {

    override fun invoke(): ViewModelProvider.Factory {
        // requireActivity throws IllegalStateException if the fragment is not attached to an
        // activity at call time.
        return fragment.requireActivity().defaultViewModelProviderFactory
    }
}
