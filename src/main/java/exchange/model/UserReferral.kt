/*
 * Describes one referral link with its spot and futures commission rates and its friend count.
 */
package exchange.model

data class UserReferral(
    val id: Long = -1L,
    val tag: String = "",
    val registerURL: String = "",
    val note: String = "",
    val isDefault: Boolean = false,
    val spotCommissions: CommissionRate = CommissionRate(),
    val futuresCommissions: CommissionRate = CommissionRate(),
    val friendsCount: Int = 0,
)
