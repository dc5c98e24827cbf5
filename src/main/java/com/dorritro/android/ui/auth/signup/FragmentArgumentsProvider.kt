/*
 * Returns the fragment's arguments bundle, failing fast with an IllegalStateException that names
 * the fragment when no arguments were set.
 */
package com.dorritro.android.ui.auth.signup

import android.os.Bundle
import androidx.fragment.app.Fragment
import kotlin.jvm.internal.Lambda

class FragmentArgumentsProvider(
    private val fragment: Fragment
) : Lambda<Bundle>(0), () -> Bundle {
    override fun invoke(): Bundle {
        val it = fragment.arguments

        if (it == null) {
            throw IllegalStateException("Fragment $fragment has null arguments")
        }

        return it
    }
}
