package com.dorritro.android.ui.spot.createorder

import androidx.fragment.app.Fragment
import androidx.lifecycle.viewmodel.CreationExtras

/**
 * Creation extras come from the given producer when it yields any, otherwise from the host
 * activity's defaults.
 */
class ActivityExtrasProducer(
    private val producer: (() -> CreationExtras)?,
    private val fragment: Fragment,
) : () -> CreationExtras {
    /**
     * requireActivity throws when the fragment is detached and the producer supplies no extras.
     */
    override fun invoke(): CreationExtras {
        // Falls back to the activity's extras when there is no producer or it yields none
        return producer?.invoke() ?: fragment.requireActivity().defaultViewModelCreationExtras
    }
}
