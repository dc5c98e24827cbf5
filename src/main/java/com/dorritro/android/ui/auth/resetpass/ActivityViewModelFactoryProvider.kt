/*
 * Returns the hosting activity's default ViewModelProvider.Factory, looked up anew on each call.
 */
package com.dorritro.android.ui.auth.resetpass

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider

class ActivityViewModelFactoryProvider(
    private val fragment: Fragment
) : () -> ViewModelProvider.Factory {

    override fun invoke(): ViewModelProvider.Factory {
        // requireActivity throws if the fragment is not attached to an activity when this runs.
        val factoryPromise = {
            fragment.requireActivity().defaultViewModelProviderFactory
        }
        return factoryPromise.invoke()
    }
}
