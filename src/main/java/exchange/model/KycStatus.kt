/*
 * Five KYC states, including UNKNOWN, which Kyc uses as its default status.
 */
package exchange.model

enum class KycStatus {
    NEW, PENDING, CONFIRMED, REJECTED, UNKNOWN
}
