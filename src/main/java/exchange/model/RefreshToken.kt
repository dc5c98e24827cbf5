/*
 * Token with two expiry fields, each nullable and null by default.
 */
package exchange.model

data class RefreshToken(
    val token: String? = null,
    val expiresIn: Long? = null,
    val expiresAt: Long? = null
)
