/*
 * Hides most of an email address or phone number for display and keeps a few characters so the
 * user can recognise it. Input it cannot mask returns an empty string.
 */
package app.utils

object DataMasker {
    fun maskEmail(email: String): String {
        val atIndex = email.indexOf("@")
        val dotIndex = email.lastIndexOf('.')
        if (dotIndex == -1 || atIndex == -1)
            return ""

        val maskedPrefix = email.slice(0 until minOf(atIndex, 4))
        val maskedSuffix = email.substring(dotIndex)
        return "$maskedPrefix***@***$maskedSuffix"
    }

    fun maskPhoneNumber(phoneNumber: String): String {
        if (phoneNumber.length < 6)
            return ""

        val visibleDigits = 4
        val maskedPart = "*********"
        // Nine stars are always followed by the last four characters, whatever the length:
        // "+15551234567" gives "*********4567".
        val visiblePart = phoneNumber.slice(phoneNumber.length - visibleDigits until phoneNumber.length)
        return "$maskedPart$visiblePart"
    }
}
