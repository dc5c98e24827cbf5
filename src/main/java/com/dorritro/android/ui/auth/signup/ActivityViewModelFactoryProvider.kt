/*
 * Lazily returns the hosting activity's default view-model factory each time it is invoked.
 */
package com.dorritro.android.ui.auth.signup

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import kotlin.jvm.internal.Lambda

class ActivityViewModelFactoryProvider(
    private val fragment: Fragment
) : Lambda<ViewModelProvider.Factory>(0), () -> ViewModelProvider.Factory {
    override fun invoke(): ViewModelProvider.Factory {
        // requireActivity throws IllegalStateException when the fragment is not attached to an
        // activity.
        val defaultViewModelProviderFactory = fragment.requireActivity()
            .defaultViewModelProviderFactory


        return defaultViewModelProviderFactory
    }
}
