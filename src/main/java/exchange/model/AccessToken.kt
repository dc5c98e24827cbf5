/*
 * Holds an access token and its optional lifetime values; every field may be null.
 */
package exchange.model

data class AccessToken(
    val token: String? = null,
    val expiresIn: Long? = null,
    val expiresAt: Long? = null,
)
