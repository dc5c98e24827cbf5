package user

import exchange.model.ApprovalStatus
import exchange.model.UserProfile

/**
 * The local token and profile store of the "dorritro" session store, as the repositories read and
 * write it. The API key and secret that the backend issues are read back as fetchUserId and
 * fetchUserName.
 */
interface UserTokenGateway {
    fun saveAccessToken(token: String?, expiredIn: Long?, expiredAt: Long?)
    fun saveRefreshToken(token: String?, expiredIn: Long?, expiredAt: Long?)
    fun saveToken(token: String?, expiredIn: Long?, expiredAt: Long?)
    fun getAccessToken(): String
    fun getRefreshToken(): String?
    fun hasValidSession(): Boolean
    fun isLoggedIn(): Boolean
    fun isRegistered(): Boolean?
    fun isVerified(): Boolean?
    fun getUserPreferences(): UserProfile?
    fun setUserPreferences(profile: UserProfile?)
    fun saveUserProfile(profile: UserProfile?)
    fun updateTradingFlags(key: String?, secret: String?, spot: Boolean?, margin: Boolean?, futures: Boolean?)
    fun setFuturesEnabled(enabled: Boolean)
    fun isFuturesEnabled(): Boolean?
    fun setMarginModeEnabled(enabled: Boolean)
    fun isMarginModeEnabled(): Boolean?
    fun fetchUserId(): String?
    fun fetchUserName(): String
    fun getAvatar(): String?
    fun getAvatarStatus(): ApprovalStatus?
    fun saveLogin(email: String?, type: String?)
    fun saveLocale(locale: String)
    fun saveSignupInfo(phone: String?, verificationToken: String?)
    fun clearSession()
}
