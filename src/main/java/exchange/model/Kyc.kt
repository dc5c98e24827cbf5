/*
 * Holds a KycStatus and rejection reason; status defaults to UNKNOWN.
 */
package exchange.model

data class Kyc(
    val status: KycStatus = KycStatus.UNKNOWN,
    val rejectionReason: String = ""
)
