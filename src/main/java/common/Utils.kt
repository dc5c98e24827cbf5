/*
 * Thin app-wide forwarders: the dark-mode check defers to the theme utilities and safeNavigate to
 * navigateSafely, adding no logic of their own.
 */
package common

import androidx.navigation.NavController
import androidx.navigation.NavDirections
import app.utils.navigateSafely
import theme.ThemeUtils

object Utils {

    /**
     * Lets Java call Utils.isDarkMode() directly.
     */
    @JvmStatic
    fun isDarkMode(): Boolean = ThemeUtils.isDarkModeDefault()
}

fun safeNavigate(navController: NavController, directions: NavDirections) = navController.navigateSafely(directions)

// TransferFragment's name for the full-screen sheet base.
typealias CreateOrderFuturesFragment = com.dorritro.android.ui.base.FullScreenBottomSheetDialogFragment
