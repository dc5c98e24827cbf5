/*
 * Supplies CreationExtras for view model creation from an optional supplier.
 */
package com.dorritro.android.ui.futures.createorder

import androidx.fragment.app.Fragment
import androidx.lifecycle.viewmodel.CreationExtras

/**
 * 优先使用传入的 extras，为空时使用 Activity 默认的 CreationExtras
 * [FragmentExtrasSupplier]
 */
class FragmentExtrasSupplier(
    private val extrasSupplier: (() -> CreationExtras)?,
    private val fragment: Fragment,
) : () -> CreationExtras {
    override fun invoke(): CreationExtras {
        // Without a supplier, the activity's default extras are used; requireActivity throws when
        // the fragment is detached.
        return extrasSupplier?.invoke() ?: fragment.requireActivity().defaultViewModelCreationExtras
    }
}
