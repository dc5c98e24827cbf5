/*
 * Builds the NavDirections for each navigation action that leaves the security verification
 * screen. Callers reach them only through the companion ActionFactory, whose methods wrap their
 * arguments in private direction classes and return them as the NavDirections interface. Each
 * direction pairs a fixed action id with a Bundle that is built from its string arguments on every
 * read. Each one also compares, hashes and prints itself by those arguments.
 */
package com.dorritro.android.ui.security.verification

import android.os.Bundle
import androidx.navigation.NavDirections
import com.dorritro.android.R

/**
 * The private constructor means the outer class is never instantiated, so it serves only as a
 * namespace for the factory and the direction classes.
 */
class SecurityVerificationDirections private constructor() {
    /**
     * Each factory method returns NavDirections, so callers never see the private types, and any
     * argument may be null and is passed on unchanged.
     */
    companion object ActionFactory {
        fun toAntiPhishingChange(token: String?): NavDirections =
            ActionSecurityVerificationFragmentToAntiPhishingChangeFragment(token)
        fun toChangePassword(token: String?): NavDirections =
            ActionSecurityVerificationFragmentToChangePasswordFragment(token)
        fun toEmailChange(token: String?): NavDirections =
            ActionSecurityVerificationFragmentToEmailChangeFragment(token)
        /**
         * This is the only action with three arguments, and their order must match the
         * constructor's order, because all three are plain nullable strings and a swap would still
         * compile.
         */
        fun toGoogleAuthOne(token: String?, secret: String?, qrCode: String?): NavDirections =
            ActionSecurityVerificationFragmentToGoogleAuthOneFragment(token, secret, qrCode)
        fun toPhoneVerifyChange(token: String?): NavDirections =
            ActionSecurityVerificationFragmentToPhoneVerifyChangeFragment(token)
    }
    private class ActionSecurityVerificationFragmentToAntiPhishingChangeFragment(private val token: String?) : NavDirections {
        override val actionId: Int = R.id.action_securityVerificationFragment_to_antiPhishingChangeFragment
        /**
         * A fresh Bundle is made on each read, so changes a caller makes to one Bundle never reach
         * later reads, and a null token is still stored under the key token.
         */
        override val arguments: Bundle
            get() {
                val result = Bundle()
                result.putString("token", token)
                return result
            }
        /**
         * An instance is equal only to another instance of exactly this class with the same token,
         * so the javaClass check keeps other actions with the same token unequal, and a null other
         * also fails there.
         */
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (javaClass != other?.javaClass) return false
            other as ActionSecurityVerificationFragmentToAntiPhishingChangeFragment
            if (token != other.token) return false
            return true
        }
        /**
         * This stays consistent with equals, since a null token hashes to 0 and any other token
         * hashes to its own hash.
         */
        override fun hashCode(): Int {
            var result = token?.hashCode() ?: 0
            return result
        }
        override fun toString(): String = "ActionSecurityVerificationFragmentToAntiPhishingChangeFragment(token=$token)"
    }
    /**
     * It has the same shape as the anti-phishing direction and differs only in the action id it
     * reports.
     */
    private class ActionSecurityVerificationFragmentToChangePasswordFragment(private val token: String?) : NavDirections {
        override val actionId: Int = R.id.action_securityVerificationFragment_to_changePasswordFragment
        override val arguments: Bundle
            get() {
                val result = Bundle()
                result.putString("token", token)
                return result
            }
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (javaClass != other?.javaClass) return false
            other as ActionSecurityVerificationFragmentToChangePasswordFragment
            if (token != other.token) return false
            return true
        }
        override fun hashCode(): Int {
            var result = token?.hashCode() ?: 0
            return result
        }
        override fun toString(): String = "ActionSecurityVerificationFragmentToChangePasswordFragment(token=$token)"
    }
    private class ActionSecurityVerificationFragmentToEmailChangeFragment(private val token: String?) : NavDirections {
        override val actionId: Int = R.id.action_securityVerificationFragment_to_emailChangeFragment
        override val arguments: Bundle
            get() {
                val result = Bundle()
                result.putString("token", token)
                return result
            }
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (javaClass != other?.javaClass) return false
            other as ActionSecurityVerificationFragmentToEmailChangeFragment
            if (token != other.token) return false
            return true
        }
        override fun hashCode(): Int {
            var result = token?.hashCode() ?: 0
            return result
        }
        override fun toString(): String = "ActionSecurityVerificationFragmentToEmailChangeFragment(token=$token)"
    }
    /**
     * It carries three nullable strings, and each is written to arguments under its own key.
     */
    private class ActionSecurityVerificationFragmentToGoogleAuthOneFragment(private val token: String?, private val secret:
            String?, private val qrCode: String?) : NavDirections {
        override val actionId: Int = R.id.action_securityVerificationFragment_to_googleAuthOneFragment
        /**
         * A reader must use exactly the keys token, secret and qrCode, because a reader that asks
         * for any other key gets null for that value.
         */
        override val arguments: Bundle
            get() {
                val result = Bundle()
                result.putString("token", token)
                result.putString("secret", secret)
                result.putString("qrCode", qrCode)
                return result
            }
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (javaClass != other?.javaClass) return false
            other as ActionSecurityVerificationFragmentToGoogleAuthOneFragment
            if (token != other.token) return false
            if (secret != other.secret) return false
            if (qrCode != other.qrCode) return false
            return true
        }
        /**
         * The three hashes are combined as h = 31*h + next, with null counting as 0, so token
         * null, secret null and qrCode "a" give 0, then 0, then 31*0 + 97 = 97.
         */
        override fun hashCode(): Int {
            var result = token?.hashCode() ?: 0
            result = 31 * result + (secret?.hashCode() ?: 0)
            result = 31 * result + (qrCode?.hashCode() ?: 0)
            return result
        }
        override fun toString(): String = "ActionSecurityVerificationFragmentToGoogleAuthOneFragment(token=$token, secret=$secret, qrCode=$qrCode)"
    }
    /**
     * It follows the same single-token pattern again, this time for the phone verify change action
     * id.
     */
    private class ActionSecurityVerificationFragmentToPhoneVerifyChangeFragment(private val token: String?) :
            NavDirections {
        override val actionId: Int = R.id.action_securityVerificationFragment_to_phoneVerifyChangeFragment
        override val arguments: Bundle
            get() {
                val result = Bundle()
                result.putString("token", token)
                return result
            }
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (javaClass != other?.javaClass) return false
            other as ActionSecurityVerificationFragmentToPhoneVerifyChangeFragment
            if (token != other.token) return false
            return true
        }
        override fun hashCode(): Int {
            var result = token?.hashCode() ?: 0
            return result
        }
        override fun toString(): String = "ActionSecurityVerificationFragmentToPhoneVerifyChangeFragment(token=$token)"
    }
}
