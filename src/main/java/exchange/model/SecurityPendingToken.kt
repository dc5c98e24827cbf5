/*
 * Holds a nullable token, secret and QR code, all null by default; toString prints every one.
 */
package exchange.model

data class SecurityPendingToken(
    val token: String? = null,
    val secret: String? = null,
    val qrCode: String? = null,

    ) {

    override fun toString(): String {
        return "SecurityPendingToken(" +
            "token=$token, " +
            "secret=$secret, " +
            "qrCode=$qrCode)"
    }
}
