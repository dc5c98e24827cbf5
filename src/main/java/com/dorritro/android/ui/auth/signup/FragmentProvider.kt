/*
 * Wraps an already-known fragment as a no-argument function that returns the same instance on
 * every call.
 */
package com.dorritro.android.ui.auth.signup

import androidx.fragment.app.Fragment
import kotlin.jvm.internal.Lambda

class FragmentProvider(
    private val fragment: Fragment
) : Lambda<Fragment>(0), () -> Fragment {
    override fun invoke(): Fragment {
        return fragment
    }
}
