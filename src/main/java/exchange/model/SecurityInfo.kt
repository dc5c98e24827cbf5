/*
 * Holds a user's security flags, optional email and phone, and last-login details, all with
 * defaults so an empty instance can be built.
 */
package exchange.model

data class SecurityInfo(
    val emailAuthEnabled: Boolean = false,
    val email: String? = null,
    val phoneAuthEnabled: Boolean = false,
    val phoneNumber: String? = null,
    val google2faAuthEnabled: Boolean = false,
    val antiPhishingEnabled: Boolean = false,
    val lastLoginTime: Long = -1L,
    val lastLoginIp: String = "",
    val lastLoginDevice: String = "",
    val isBiometricEnabled: Boolean = false,
) {
    // The screens read the flags as isX, as they read isBiometricEnabled.
    val isEmailAuthEnabled get() = emailAuthEnabled
    /**
     * Like the getter above, these only return their constructor flags and, being body properties,
     * are left out of equals, copy and componentN.
     */
    val isPhoneAuthEnabled get() = phoneAuthEnabled
    val isGoogle2faAuthEnabled get() = google2faAuthEnabled
    val isAntiPhishingEnabled get() = antiPhishingEnabled
}

