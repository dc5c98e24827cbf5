/*
 * Supplies the hosting activity's default ViewModel factory for view model creation.
 */
package com.dorritro.android.ui.futures.createorder

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider

/**
 * 返回 Activity 默认的 ViewModel 工厂
 *
 * [FragmentFactorySupplier]
 */
class FragmentFactorySupplier(private val fragment: Fragment) : () -> ViewModelProvider.Factory {
    override fun invoke(): ViewModelProvider.Factory {
        // Call only while the fragment is attached, since requireActivity throws otherwise.
        return fragment.requireActivity().defaultViewModelProviderFactory
    }
}
