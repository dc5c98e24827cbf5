/*
 * Signs a query string with HMAC-SHA256 under a secret and returns the digest as hex text. It
 * returns an empty string if the algorithm is unavailable or the key is rejected.
 */
package app.utils

import javax.crypto.Mac
import javax.crypto.spec.SecretKeySpec
import java.security.InvalidKeyException
import java.security.NoSuchAlgorithmException
import org.apache.commons.codec.binary.Hex.encodeHex

object HmacSigner {
    fun hmacSha256Hex(secret: String?, queryString: String): String {
        return try {
            println(queryString)
            val mac = Mac.getInstance("HmacSHA256")
            val secretKey = SecretKeySpec(secret?.toByteArray(), "HmacSHA256")
            mac.init(secretKey)
            val raw = mac.doFinal(queryString.toByteArray())
            // Commons Codec encodes in lowercase, so the 32-byte digest becomes 64 lowercase hex
            // characters.
            return String(encodeHex(raw))
        } catch (e: NoSuchAlgorithmException) {
            e.printStackTrace()
            ""
        } catch (e: InvalidKeyException) {
            e.printStackTrace()
            ""
        }
    }
}
