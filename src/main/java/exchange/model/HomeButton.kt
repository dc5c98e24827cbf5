/*
 * Describes a home button: an optional icon, a title, a new flag, an optional destination and an
 * optional analytics event, all with defaults.
 */
package exchange.model

import app.utils.AnalyticsEvent

data class HomeButton(
    val icon: Int? = null,
    val title: String = "",
    val isNew: Boolean = false,
    val destinationAction: HomeDestination? = null,
    val analyticsEvent: AnalyticsEvent? = null
) {
    /**
     * A destination is either a URL or NoDestination, a single shared object.
     */
    sealed interface HomeDestination {
        class UrlDestination(val url: String): HomeDestination

        object NoDestination: HomeDestination
    }
}
