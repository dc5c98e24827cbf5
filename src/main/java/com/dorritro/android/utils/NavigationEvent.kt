/*
 * Defines the closed set of navigation events, so a when over NavigationEvent can be exhaustive.
 * Some events carry data: a StartType, an optional flag or Signal listener, or alert options.
 */
package com.dorritro.android.utils

import signal.repo.Signal

sealed interface NavigationEvent {

    class StartTypeAction(
        val startType: StartType,
    ) : NavigationEvent

    class OpenWithType(
        val startType: StartType,
        val flag: Boolean? = null,
        val listener: Signal? = null
    ) : NavigationEvent

    object Done : NavigationEvent

    object Idle : NavigationEvent

    class GoToAlertsDefault(
        val enabled: Boolean = false
    ) : NavigationEvent

    object Empty : NavigationEvent

    data class GoToAlerts(val isNotification: Boolean) : NavigationEvent
}
