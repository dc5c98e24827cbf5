package m9

import com.dorritro.android.ui.base.EventFlow

/**
 * Signals from the withdraw screens to WithdrawFragment, which hosts them: [back] steps back inside
 * the nested withdraw graph, [navigateUp] leaves the withdraw flow.
 */
object NavigationEvents {
    val back = EventFlow()
    val navigateUp = EventFlow()

    fun backEvents() = back.eventsFlow

    fun navigateUpEvents() = navigateUp.eventsFlow
}
