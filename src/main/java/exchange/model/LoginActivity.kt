/*
 * Describes one login attempt by its client details, status and time, with the time defaulting to
 * -1.
 */
package exchange.model

data class LoginActivity(
    val ip: String = "",
    val browser: String = "",
    val operatingSystem: String = "",
    val location: String = "",
    val status: String = "",
    val loginTime: Long = -1L
)
