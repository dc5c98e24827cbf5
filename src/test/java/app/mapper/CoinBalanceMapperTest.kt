/*
 * Checks how CoinBalanceMapper turns backend answers into app models. The login step is chosen
 * from a list of methods, the resend wait is converted, and the user profile carries its
 * withdrawal limit and KYC and avatar statuses. The security info is built from a security status
 * response together with the same profile response. The profile is parsed from JSON by Gson, so
 * the mapper sees fields exactly as Gson leaves them, including absent and unexpected ones.
 */
package app.mapper

import com.dorritro.android.data.dorritro.model.response.OtpsResponse
import com.dorritro.android.data.dorritro.model.response.SecurityStatusResponse
import com.dorritro.android.data.dorritro.model.response.UserProfileResponse
import com.google.gson.Gson
import exchange.model.ApprovalStatus
import exchange.model.AuthResult
import exchange.model.AuthStep
import exchange.model.KycStatus
import exchange.model.UserRole
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test

class CoinBalanceMapperTest {

    @Test
    fun loginStepAndResendWaitComeFromTheAnswer() {
        // A "TOTP" method selects the TOTP step, while a null list falls back to OTP.
        assertEquals(AuthStep.TOTP, CoinBalanceMapper.toAuthStep(listOf("TOTP")))
        assertEquals(AuthStep.OTP, CoinBalanceMapper.toAuthStep(null))
        // canResendIn 60 comes out as a remainingTime of 60_000, so the answer's seconds are
        // turned into milliseconds.
        val sent = CoinBalanceMapper.toAuthResult(OtpsResponse(canResendIn = 60))
        assertTrue(sent is AuthResult.Continuation)
        assertEquals(60_000L, sent.remainingTime)
    }

    @Test
    fun profileStatusesAndSecurityInfo() {
        // trimMargin strips everything up to each "|", turning the literal into one JSON text.
        // advanceKyc carries an unknown status, and corporationKyc carries none.
        val response = Gson().fromJson(
            """{"userId":7,"email":"a@b.c","role":"partner","vipLevelName":"VIP 1","dailyWithdrawalBtc":"0.1",
            |"dailyWithdrawal":{"maxWithdrawAmount":"1000","asset":"USDT","remainingWithdrawAmount":"400"},
            |"lastLoginActivity":{"ipAddress":"10.0.0.1","createdAt":5},"basicKyc":{"status":"CONFIRMED"},
            |"advanceKyc":{"status":"whatever"},"corporationKyc":{},"avatarStatus":"PENDING"}""".trimMargin(),
            UserProfileResponse::class.java
        )
        val profile = CoinBalanceMapper.toUserProfile(response)
        // The lowercase "partner" still reaches UserRole.PARTNER. daily is the maxWithdrawAmount
        // "1000", not dailyWithdrawalBtc.
        assertEquals(listOf(7L, UserRole.PARTNER, "1000", ApprovalStatus.PENDING), listOf(profile.userID, profile.role, profile.dailyWithdraw.daily, profile.avatarStatus))
        // used is the maximum minus the remaining amount: 1000 − 400 = 600.
        assertEquals(listOf("600", "1000", "USDT"), listOf(profile.dailyWithdraw.used, profile.dailyWithdraw.total, profile.dailyWithdraw.currency))
        // "CONFIRMED" is matched; both "whatever" and a missing status become UNKNOWN.
        assertEquals(listOf(KycStatus.CONFIRMED, KycStatus.UNKNOWN, KycStatus.UNKNOWN), listOf(profile.basicKyc.status, profile.advancedKyc.status, profile.corporationKyc.status))
        // The flags come from the security status (only email is set, so phone is false). Email
        // and last login come from the profile; the absent phone number gives null, and createdAt
        // 5 becomes 5L.
        val info = CoinBalanceMapper.toSecurityInfo(SecurityStatusResponse(email = true), response)
        assertEquals(listOf(true, false, "a@b.c", null, "10.0.0.1", 5L), listOf(info.emailAuthEnabled, info.phoneAuthEnabled, info.email, info.phoneNumber, info.lastLoginIp, info.lastLoginTime))
    }
}
