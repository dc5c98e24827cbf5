/*
 * Records the IP address and time of a login, with the time defaulting to -1.
 */
package exchange.model

data class LastLogin(
    val ipAddress: String = "",
    val createdDate: Long = -1L
)
