package base

import android.os.Bundle
import androidx.navigation.NavArgs

/**
 * The borrow/repay dialog's arguments, under the keys that SpotNavDirections' borrow/repay action
 * writes: pair is the coin to borrow, coin the coin to repay.
 */
data class BorrowRepayArgs(
    val pair: String,
    val coin: String
) : NavArgs {

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): BorrowRepayArgs {
            bundle.classLoader = BorrowRepayArgs::class.java.classLoader
            return BorrowRepayArgs(
                pair = requireNotNull(bundle.getString("borrowCoin")) { "Required argument \"borrowCoin\" is missing" },
                coin = requireNotNull(bundle.getString("repayCoin")) { "Required argument \"repayCoin\" is missing" }
            )
        }
    }
}
