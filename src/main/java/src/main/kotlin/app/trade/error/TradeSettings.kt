package app.trade.error

import exchange.model.ApprovalStatus
import exchange.model.UserProfile

interface TradeSettings {
    /**
     * Nullable Boolean results let an implementation return null as well as true or false, so
     * callers must handle all three.
     */
    fun isLoggedIn(): Boolean?
    fun isTradingEnabled(): Boolean?

    fun getAccount(): ApprovalStatus
    fun getOrderConfig(): UserProfile

    fun isMarginEnabled(): Boolean?
    fun getToken(): String
    fun clearSession()
    /**
     * min and max are nullable, so either bound may be absent.
     */
    fun updateRange(key: String, min: Long?, max: Long?)
    fun updateFlags(
        key: String,
        secret: String,
        trade: Boolean?,
        read: Boolean?,
        read2: Boolean?
    )
    fun setOrderConfig(orderConfig: UserProfile)
    fun getUserId(): String
    fun setMarginEnabled(isMarginEnabled: Boolean)
    fun getAccountId(): String
    fun saveRange(currency: String, min: Long?, max: Long?)
    fun saveCredentials(settlementCurrency: String, quoteCurrency: String)
    fun setToken(token: String)
    fun hasPendingOrders(): Boolean
    fun getRegion(): String
    fun isSandbox(): Boolean
    fun setSandbox(isSandbox: Boolean)
    fun getLocale(): String
}
