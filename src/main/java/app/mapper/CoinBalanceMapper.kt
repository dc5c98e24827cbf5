package app.mapper

import com.dorritro.android.data.bybit.v5.model.response.BalanceListElement
import com.dorritro.android.data.bybit.v5.model.response.Coin
import com.dorritro.android.data.dorritro.model.response.LoginActivityResponse
import com.dorritro.android.data.dorritro.model.response.NotificationResponse
import com.dorritro.android.data.dorritro.model.response.SecurityPendingResponse
import com.dorritro.android.data.dorritro.model.response.SecurityStatusResponse
import exchange.model.LoginActivity
import exchange.model.SecurityPendingToken
import exchange.model.SecurityStatus
import exchange.model.SpotBalance
import exchange.model.UserNotification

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

    // Only the coins of "spot" accounts (any case) are kept.
    fun spotBalancesFromStream(list: List<BalanceListElement>): ArrayList<SpotBalance> =
        list.filter { it.accountType?.lowercase() == "spot" }
            .flatMapTo(ArrayList()) { element -> element.coin.orEmpty().map { toSpotBalance(it) } }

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
