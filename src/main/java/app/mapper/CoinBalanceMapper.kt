package app.mapper

import app.utils.FuturesCalc
import com.dorritro.android.data.bybit.v5.model.response.BalanceListElement
import com.dorritro.android.data.bybit.v5.model.response.BalanceResponse
import com.dorritro.android.data.bybit.v5.model.response.Coin
import com.dorritro.android.data.dorritro.model.response.LoginActivityResponse
import com.dorritro.android.data.dorritro.model.response.NotificationResponse
import com.dorritro.android.data.dorritro.model.response.OtpsResponse
import com.dorritro.android.data.dorritro.model.response.RefreshTokenResponse
import com.dorritro.android.data.dorritro.model.response.SecurityPendingResponse
import com.dorritro.android.data.dorritro.model.response.SecurityStatusResponse
import com.dorritro.android.data.dorritro.model.response.UserProfileResponse
import exchange.model.ApprovalStatus
import exchange.model.AuthResult
import exchange.model.AuthStep
import exchange.model.FuturesBalance
import exchange.model.Kyc
import exchange.model.KycStatus
import exchange.model.LastLogin
import exchange.model.LoginActivity
import exchange.model.Preferences
import exchange.model.SecurityInfo
import exchange.model.SecurityPendingToken
import exchange.model.SecurityStatus
import exchange.model.SpotBalance
import exchange.model.UserNotification
import exchange.model.UserProfile
import exchange.model.UserRole
import exchange.model.WithdrawLimit

/**
 * Account, security and balance responses to display models; missing strings become "", missing
 * flags false (a notification counts as viewed, as in UserNotification) and missing times -1.
 */
object CoinBalanceMapper {

    fun toSpotBalance(coin: Coin) = SpotBalance(
        coin = coin.coin.orEmpty(),
        totalAvailableCoin = coin.walletBalance.orEmpty(),
        freeAvailableCoin = coin.free.orEmpty(),
        lockedCoin = coin.locked.orEmpty()
    )

    // The contract wallet is one USDT balance, shown whether or not it is zero.
    fun toFuturesBalance(response: BalanceResponse, hideZero: Boolean): FuturesBalance =
        ResponseMapper.toFuturesBalance(response.list?.firstOrNull())

    // Only the "contract" account (any case) of a push; without one every field stays empty, which
    // FuturesBalance.merge reads as no change.
    fun futuresBalanceFromStream(list: List<BalanceListElement>): FuturesBalance =
        ResponseMapper.toFuturesBalance(list.firstOrNull { it.accountType?.lowercase() == "contract" })

    // A sent code: the next step is to enter it, and it can be sent again after canResendIn seconds.
    fun toAuthResult(response: OtpsResponse?) = AuthResult.Continuation(
        session = "",
        remainingTime = response?.canResendIn?.let { it * 1000L }
            ?: response?.canResendAt?.let { maxOf(it - System.currentTimeMillis(), 0L) } ?: 0L
    )

    // The backend lists the factors a login or sign-up still needs; the first decides the step.
    fun toAuthStep(response: List<String?>?) = AuthStep.fromValue(response?.firstOrNull())

    fun toPreferences(response: RefreshTokenResponse) = Preferences(
        token = response.token.orEmpty(),
        expiredAt = response.expiredAt ?: -1L,
        refreshToken = response.refreshToken.orEmpty(),
        refreshTokenExpiredAt = response.refreshTokenExpiredAt ?: -1L
    )

    fun toUserProfile(response: UserProfileResponse) = UserProfile(
        userID = response.userID,
        email = response.email.orEmpty(),
        phoneNumber = response.phoneNumber.orEmpty(),
        role = toLevel(response.role),
        dailyWithdraw = WithdrawLimit(
            daily = response.dailyWithdrawal.maxWithdrawAmount,
            used = FuturesCalc.difference(response.dailyWithdrawal.maxWithdrawAmount, response.dailyWithdrawal.remainingWithdrawAmount, "10"),
            total = response.dailyWithdrawal.maxWithdrawAmount,
            currency = response.dailyWithdrawal.asset
        ),
        dailyWithdrawBTC = response.dailyWithdrawalBtc,
        registerDate = response.registeredAt,
        lastLogin = LastLogin(response.lastLoginActivity.ipAddress, response.lastLoginActivity.createdAt),
        basicKyc = Kyc(toKycStatus(response.basicKyc.status.orEmpty()), response.basicKyc.rejectionReason.orEmpty()),
        advancedKyc = Kyc(toKycStatus(response.advanceKyc.status.orEmpty()), response.advanceKyc.rejectionReason.orEmpty()),
        corporationKyc = Kyc(toKycStatus(response.corporationKyc.status.orEmpty()), response.corporationKyc.rejectionReason.orEmpty()),
        spotEnabled = response.spotEnabled,
        marginEnabled = response.marginEnabled,
        futuresEnabled = response.futuresEnabled,
        forexSyncedEmail = response.forexSyncedEmail.orEmpty(),
        bnbBurnForFeesEnabled = response.bnbBurnForFeesEnabled,
        blvtEnabled = response.blvtEnabled,
        vipLevelName = response.vipLevelName,
        language = response.language,
        avatar = response.avatar.orEmpty(),
        avatarStatus = toApprovalStatus(response.avatarStatus.orEmpty())
    )

    // Statuses arrive as the constants' names, in any case; anything else is the enum's fallback.
    fun toLevel(value: String) = UserRole.entries.find { it.name.equals(value, true) } ?: UserRole.UNKNOWN

    fun toKycStatus(value: String) = KycStatus.entries.find { it.name.equals(value, true) } ?: KycStatus.UNKNOWN

    fun toApprovalStatus(value: String) =
        ApprovalStatus.entries.find { it.name.equals(value, true) } ?: ApprovalStatus.NOT_SET

    // Contacts come from the profile (empty ones become null); the last login from the login
    // activities when one is given, else from the profile.
    fun toSecurityInfo(status: SecurityStatus, profile: UserProfile, lastActivity: LoginActivity?, biometricEnabled: Boolean) =
        SecurityInfo(
            emailAuthEnabled = status.isEmailAuthEnabled,
            email = profile.email.ifEmpty { null },
            phoneAuthEnabled = status.isPhoneNumberAuthEnabled,
            phoneNumber = profile.phoneNumber.ifEmpty { null },
            google2faAuthEnabled = status.isGoogle2faAuthEnabled,
            antiPhishingEnabled = status.isAntiPhishingEnabled,
            lastLoginTime = lastActivity?.loginTime ?: profile.lastLogin.createdDate,
            lastLoginIp = lastActivity?.ip ?: profile.lastLogin.ipAddress,
            lastLoginDevice = lastActivity?.let { "${it.browser} ${it.operatingSystem}".trim() }.orEmpty(),
            isBiometricEnabled = biometricEnabled
        )

    fun toSecurityInfo(status: SecurityStatusResponse?, profile: UserProfileResponse?) = toSecurityInfo(
        status?.let { toSecurityStatus(it) } ?: SecurityStatus(), profile?.let { toUserProfile(it) } ?: UserProfile(), null, false
    )

    fun toUserNotification(response: NotificationResponse) = UserNotification(
        id = response.id ?: -1,
        title = response.title.orEmpty(),
        description = response.body.orEmpty(),
        viewed = response.viewed ?: true,
        createdAt = response.createdAt ?: -1L
    )

    fun toLoginActivity(response: LoginActivityResponse) = LoginActivity(
        ip = response.ipAddress.orEmpty(),
        browser = response.browser.orEmpty(),
        operatingSystem = response.operatingSystem.orEmpty(),
        location = response.location.orEmpty(),
        status = response.status.orEmpty(),
        loginTime = response.createdAt ?: -1L
    )

    fun toSecurityStatus(response: SecurityStatusResponse) = SecurityStatus(
        isEmailAuthEnabled = response.email ?: false,
        isPhoneNumberAuthEnabled = response.phoneNumber ?: false,
        isGoogle2faAuthEnabled = response.google2fa ?: false,
        isAntiPhishingEnabled = response.antiPhishing ?: false
    )

    // Nulls stay null: the token, secret and QR code are only sent for the steps that need them.
    fun toSecurityPendingToken(response: SecurityPendingResponse) = SecurityPendingToken(
        token = response.securityChangeToken,
        secret = response.secret,
        qrCode = response.qrcode
    )
}
