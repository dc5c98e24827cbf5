/*
 * Returns the host activity's default view model factory, looked up at each call, so a detached
 * fragment makes requireActivity throw.
 */
package com.dorritro.android.ui.spot.createorder

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider

class ActivityViewModelProviderFactory(
    private val f: Fragment
) : () -> ViewModelProvider.Factory {
    override fun invoke(): ViewModelProvider.Factory =
        f.requireActivity().defaultViewModelProviderFactory
}
