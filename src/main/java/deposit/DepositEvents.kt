package deposit

import com.dorritro.android.ui.base.EventFlow

/**
 * Back presses from the deposit screens; DepositFragment steps back once in its nested graph for
 * each.
 */
object DepositEvents : EventFlow() {
    val events get() = eventsFlow
}
