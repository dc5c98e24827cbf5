/*
 * Four approval states; NOT_SET is distinct from PENDING, CONFIRMED and REJECTED.
 */
package exchange.model

enum class ApprovalStatus {
    NOT_SET,
    PENDING,
    CONFIRMED,
    REJECTED
}
