/*
 * Supplies view model creation extras: the given producer's result when one is set, otherwise the
 * host activity's default extras.
 */
package com.dorritro.android.ui.spot.createorder

import androidx.fragment.app.Fragment
import androidx.lifecycle.viewmodel.CreationExtras

class ActivityViewModelCreationExtras(
    private val extrasProducer: (() -> CreationExtras)?,
    private val f: Fragment
) : () -> CreationExtras {
    /**
     * The activity is looked up only when no producer is given, and requireActivity throws if the
     * fragment is detached.
     */
    override fun invoke(): CreationExtras =
        extrasProducer?.invoke()
            ?: f.requireActivity().defaultViewModelCreationExtras
}
