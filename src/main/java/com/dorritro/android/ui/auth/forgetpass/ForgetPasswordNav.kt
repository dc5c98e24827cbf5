/*
 * Builds a navigation action with no arguments that leads to the forget-password destination.
 */
package com.dorritro.android.ui.auth.forgetpass

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.dorritro.android.R

class ForgetPasswordNav {
    companion object {
        fun createConfig(): NavDirections = ActionOnlyNavDirections(R.id.nav_forget_password)
    }
}
