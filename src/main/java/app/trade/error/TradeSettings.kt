/*
 * Declares storage and lookup of account session state: access and refresh tokens, user profile,
 * approval status, contact and currency settings, plus a session-expiry callback. Most getters
 * return nullable values, and only isLoggedIn and hasCurrencies return non-null Booleans.
 */
package app.trade.error

import exchange.model.ApprovalStatus
import exchange.model.UserProfile

interface TradeSettings {
    fun hasEmail(): Boolean?
    fun hasMobile(): Boolean?

    fun getApprovalStatus(): ApprovalStatus?
    fun getUserProfile(): UserProfile?

    fun hasAntiPhishingCode(): Boolean?
    fun getRefreshToken(): String?
    fun onSessionExpired()
    fun saveAccessToken(key: String?, min: Long?, max: Long?)
    fun saveCurrencySettings(
        key: String,
        secret: String,
        trade: Boolean?,
        read: Boolean?,
        read2: Boolean?
    )
    fun saveUserProfile(orderConfig: UserProfile?)
    fun getCountry(): String?
    fun setAutoDepositWithdraw(isMarginEnabled: Boolean)
    fun getAccessToken(): String?
    fun saveRefreshToken(currency: String?, min: Long?, max: Long?)
    fun saveContacts(settlementCurrency: String?, quoteCurrency: String?)
    fun saveAntiPhishingCode(token: String?)
    fun isLoggedIn(): Boolean
    fun getFiatCurrency(): String?
    fun hasCurrencies(): Boolean
    fun setAutoCurrency(isSandbox: Boolean)
    fun getCryptoCurrency(): String?
}
