/*
 * Gathers a user's account data, limits, verification records, product switches and avatar state
 * into one value that has a default for every field.
 */
package exchange.model

/**
 * Spot, margin and futures default to enabled while the other flags default to false, and language
 * is the only nullable field but defaults to an empty string.
 */
data class UserProfile(
    val userID: Long = -1L,
    val email: String = "",
    val phoneNumber: String = "",
    val role: UserRole = UserRole.UNKNOWN,
    val dailyWithdraw: WithdrawLimit = WithdrawLimit(),
    val dailyWithdrawBTC: String = "",
    val registerDate: Long = -1L,
    val lastLogin: LastLogin = LastLogin(),
    val basicKyc: Kyc = Kyc(),
    val advancedKyc: Kyc = Kyc(),
    val corporationKyc: Kyc = Kyc(),
    val spotEnabled: Boolean = true,
    val marginEnabled: Boolean = true,
    val futuresEnabled: Boolean = true,
    val forexSyncedEmail: String = "",
    val bnbBurnForFeesEnabled: Boolean = false,
    val blvtEnabled: Boolean = false,
    val vipLevelName: String = "",
    val language: String? = "",
    val avatar: String = "",
    val avatarStatus: ApprovalStatus = ApprovalStatus.NOT_SET
)
