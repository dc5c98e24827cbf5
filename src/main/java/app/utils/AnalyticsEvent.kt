package app.utils

/**
 * One analytics event, logged to Firebase Analytics under eventName.
 */
data class AnalyticsEvent(val eventName: String)
