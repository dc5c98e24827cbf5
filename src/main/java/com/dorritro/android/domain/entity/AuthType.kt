/*
 * Lists the authentication and account flows, each paired with a string held in value, and makes
 * them Parcelable by writing only that string. Reading back goes through Creator.fromValue, which
 * turns the string into a constant again.
 */
package com.dorritro.android.domain.entity

import android.os.Parcel
import android.os.Parcelable

@Suppress("SpellCheckingInspection")
enum class AuthType(val value: String) : Parcelable {
    LOGIN("LOGIN"),
    SIGNUP("REGISTER"),
    RESET_PASSWORD("RESET_PASSWORD"),
    CHANGE_PASSWORD_PENDING("SET_PENDING_CHANGE_PASSWORD"),

    CHANGE_EMAIL_PENDING("SET_PENDING_EMAIL"),
    CHANGE_EMAIL("SET_EMAIL"),
    DELETE_EMAIL("DELETE_EMAIL"),

    CHANGE_PHONE_NUMBER_PENDING("SET_PENDING_PHONE_NUMBER"),
    CHANGE_PHONE_NUMBER("SET_PHONE_NUMBER"),
    DELETE_PHONE_NUMBER("DELETE_PHONE_NUMBER"),

    CHANGE_GOOGLE_AUTH_PENDING("SET_GOOGLE_2FA"),
    CHANGE_GOOGLE_AUTH("SET_GOOGLE_2FA"),
    DELETE_GOOGLE_AUTH("DELETE_GOOGLE_2FA"),

    CHANGE_ANTI_PHISHING_PENDING("SET_PENDING_ANTI_PHISHING"),
    CHANGE_ANTI_PHISHING("SET_PENDING_ANTI"),
    DELETE_ANTI_PHISHING("DELETE_ANTI_PHISHING_PHRASE"),

    DELETE_ACCOUNT("DELETE_ACCOUNT"),

    WITHDRAW("WITHDRAW");


    /**
     * Zero because the parcel carries no file descriptors, only one string.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Only value is written; the name and ordinal are not, so the read side has to match on value.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(value)
    }

    companion object {

        @JvmField
        val CREATOR = Creator()
    }

    class Creator : Parcelable.Creator<AuthType> {
        override fun createFromParcel(parcel: Parcel): AuthType {
            // A null string from the parcel becomes an empty one, which matches no constant and so
            // yields LOGIN.
            return fromValue(parcel.readString() ?: "")
        }

        override fun newArray(size: Int): Array<AuthType?> {
            return arrayOfNulls(size)
        }

        /**
         * Scans the constants in declaration order and returns the first whose value matches, so
         * constants sharing a value come back as the earlier one; any string without a match gives
         * LOGIN.
         */
        fun fromValue(value: String): AuthType {
            for (type in AuthType.values()) {
                if (type.value == value)
                    return type
            }
            return LOGIN
        }
    }
}
