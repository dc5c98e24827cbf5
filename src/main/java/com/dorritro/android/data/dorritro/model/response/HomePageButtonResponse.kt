/*
 * Describes a home page button by id, name and new flag, and uses a nested enum to map known ids
 * to a fixed icon, destination and analytics event. Callers turn an id into a button type with
 * fromId, then read its three properties to draw and route the button.
 */
package com.dorritro.android.data.dorritro.model.response

import com.dorritro.android.R
import exchange.model.HomeButton
import app.utils.AnalyticsEvent

data class HomePageButtonResponse(
    val id: String? = null,
    val name: String? = null,
    val isNew: Boolean? = null
) {
    /**
     * All three properties are nullable. Only UNKNOWN leaves icon and destination null, and
     * TASKS_CENTER and UNKNOWN are the two entries with no analytics event.
     */
    enum class ButtonTypes(
        val icon: Int?,
        val destinationAction: HomeButton.HomeDestination?,
        val analyticsEvent: AnalyticsEvent?,
    ) {
        /**
         * This is the only known type whose destination is NoDestination instead of a
         * UrlDestination.
         */
        REFERRAL(
            icon = R.drawable.referral_icon,
            destinationAction = HomeButton.HomeDestination.NoDestination,
            analyticsEvent = AnalyticsEvent("app_home_screen_referral_button_clicked")
        ),
        AFFILIATE(
            icon = R.drawable.affiliate_icon,
            destinationAction = HomeButton.HomeDestination.UrlDestination("https://exchange.example/en/affiliate?isMobile=true"),
            analyticsEvent = AnalyticsEvent("app_home_screen_affiliate_button_clicked")
        ),
        TRADING_BOT(
            icon = R.drawable.trading_bot_icon,
            destinationAction = HomeButton.HomeDestination.UrlDestination("https://exchange.example/en/trading-bot/my-bots?isMobile=true"),
            analyticsEvent = AnalyticsEvent("app_home_screen_tradingBot_button_clicked")
        ),
        SAVING(
            icon = R.drawable.saving_icon,
            destinationAction = HomeButton.HomeDestination.UrlDestination("https://exchange.example/en/saving"),
            analyticsEvent = AnalyticsEvent("app_home_screen_saving_button_clicked")
        ),
        TOURNAMENT(
            icon = R.drawable.home_page_tournament_icon,
            destinationAction = HomeButton.HomeDestination.UrlDestination("https://exchange.example/en/tournament?isMobile=true"),
            analyticsEvent = AnalyticsEvent("app_home_screen_tournament_button_clicked")
        ),
        TASKS_CENTER(
            icon = R.drawable.tasks_center_icon,
            destinationAction = HomeButton.HomeDestination.UrlDestination("https://exchange.example/en/task-center?isMobile=true"),
            analyticsEvent = null
        ),
        UNKNOWN(icon = null, destinationAction = null, analyticsEvent = null);

        companion object {
            /**
             * The id must match the enum constant name exactly, case included: "SAVING" gives
             * SAVING, while "saving" or an empty id falls back to UNKNOWN.
             */
            fun fromId(id: String): ButtonTypes {
                return enumValues<ButtonTypes>().find { it.name == id } ?: UNKNOWN
            }
        }
    }
}
