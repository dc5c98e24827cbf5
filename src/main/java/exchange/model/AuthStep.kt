package exchange.model

/**
 * The next step the backend asks for after a login or sign-up request.
 */
enum class AuthStep(val value: String) {
    OTP("otp"),
    TOTP("totp");

    companion object {
        /** Case-insensitive; anything unknown asks for the one-time code. */
        fun fromValue(value: String?): AuthStep = entries.find { it.value.equals(value, ignoreCase = true) } ?: OTP

        fun fromString(value: String?): AuthStep = fromValue(value)
    }
}
