/*
 * Flags which security features are on: email, phone number, Google 2FA and anti-phishing, each
 * off by default.
 */
package exchange.model

data class SecurityStatus(
    val isEmailAuthEnabled: Boolean = false,
    val isPhoneNumberAuthEnabled: Boolean = false,
    val isGoogle2faAuthEnabled: Boolean = false,
    val isAntiPhishingEnabled: Boolean = false
) {

    /**
     * The labels drop the "is" prefix that each property name carries.
     */
    override fun toString(): String {
        return "SecurityStatus(" +
            "emailAuthEnabled=$isEmailAuthEnabled, " +
            "phoneNumberAuthEnabled=$isPhoneNumberAuthEnabled, " +
            "google2faAuthEnabled=$isGoogle2faAuthEnabled, " +
            "antiPhishingEnabled=$isAntiPhishingEnabled)"
    }
}
