/*
 * Holds a user's referral setup: register link, account tier, spot and futures distributions and
 * commission rates, and the next distribution time, kept as text where not typed.
 */
package exchange.model

data class UserReferralSetting(
    val id: Long = -1L,
    val registerUrl: String = "",
    val type: AccountTier = AccountTier.UNKNOWN,
    val spotDistribution: String = "",
    val futuresDistribution: String = "",
    val spotCommissions: CommissionRate = CommissionRate(),
    val futuresCommissions: CommissionRate = CommissionRate(),
    val nextDistributionTime: String = "",
    val tag: String = ""
) {

    /**
     * True only for the AFFILIATE tier, so the UNKNOWN default and every other tier give false.
     */
    val isAffiliate: Boolean get() = type == AccountTier.AFFILIATE

    // The code the user gave the referral (its tag); empty when none was set.
    val customCode: String get() = tag

    override fun toString(): String {
        return "UserReferralSetting(id=$id, registerUrl=$registerUrl, type=$type, " +
            "spotDistribution=$spotDistribution, futuresDistribution=$futuresDistribution, " +
            "spotCommissions=$spotCommissions, futuresCommissions=$futuresCommissions, " +
            "nextDistributionTime=$nextDistributionTime, tag=$tag)"
    }
}
