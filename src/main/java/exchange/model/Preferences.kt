package exchange.model

/**
 * The session a token refresh hands back: the new access and refresh tokens and when each expires
 * (epoch milliseconds, -1 when not given).
 */
data class Preferences(
    val token: String = "",
    val expiredAt: Long = -1L,
    val refreshToken: String = "",
    val refreshTokenExpiredAt: Long = -1L
)
