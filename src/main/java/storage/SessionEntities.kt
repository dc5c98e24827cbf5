/*
 * Plain mutable row classes for the three DAOs. Every parameter has a default, so each class has
 * the no-argument constructor that EntityDao's create calls before filling fields from a cursor.
 */
package storage

/**
 * Rows of the "dorritro" session store (greenDAO). Each table holds one row, with id 1.
 */
class AccessTokenEntity(
    var id: Long? = null,
    var token: String? = null,
    var createdAt: Long? = null,
    var expiresAt: Long? = null
)

/**
 * Same shape as AccessTokenEntity. Its id stays null until the first insert writes back the
 * assigned row id.
 */
class RefreshTokenEntity(
    var id: Long? = null,
    var token: String? = null,
    var createdAt: Long? = null,
    var expiresAt: Long? = null
)

/**
 * The non-null Int and three non-null Boolean fields default to 0 and false, the same values a
 * NULL column reads back as.
 */
class UserProfileEntity(
    var id: Long? = null,
    var userId: Int = 0,
    var email: String? = null,
    var hasEmail: Boolean? = null,
    var mobile: String? = null,
    var hasMobile: Boolean? = null,
    var level: String? = null,
    var nickname: String? = null,
    var referralCode: String? = null,
    var fiatCurrency: String? = null,
    var cryptoCurrency: String? = null,
    var autoTheme: Boolean = false,
    var autoCurrency: Boolean = false,
    var autoDepositWithdraw: Boolean = false,
    var identityKycStatus: String? = null,
    var identityKycMessage: String? = null,
    var addressKycStatus: String? = null,
    var addressKycMessage: String? = null,
    var dailyLimit: String? = null,
    var weeklyLimit: String? = null,
    var monthlyLimit: String? = null,
    var tier: String? = null,
    var antiPhishingCode: String? = null,
    var country: String? = null,
    var approvalStatus: String? = null
)
