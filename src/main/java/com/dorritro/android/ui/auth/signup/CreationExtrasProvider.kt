/*
 * Supplies creation extras for activity-scoped view models: the optional callback's extras come
 * first, otherwise the hosting activity's default extras.
 */
package com.dorritro.android.ui.auth.signup

import androidx.fragment.app.Fragment
import androidx.lifecycle.viewmodel.CreationExtras
import kotlin.jvm.internal.Lambda

class CreationExtrasProvider(
    private val callback: (() -> CreationExtras)?,
    private val fragment: Fragment
) : Lambda<CreationExtras>(0), () -> CreationExtras {
    override fun invoke(): CreationExtras {
        var extras: CreationExtras?
        if (callback != null) {
            extras = callback.invoke()
            if (extras != null) {
                return extras
            }
        }

        // requireActivity throws if the fragment is detached, so this fallback needs an attached
        // fragment.
        extras = fragment.requireActivity().defaultViewModelCreationExtras
        return extras
    }
}
