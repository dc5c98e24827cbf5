/*
 * Checks the rule of the one-time-code view model without a screen: each case builds a new view
 * model, hands it the account's factors and the three typed codes, keeps its submitEnabled flow
 * collected on the main dispatcher, then runs the main looper and reads the flag before the
 * collecting scope is cancelled.
 */
package com.dorritro.android.jobs.wallet

import account.LoginUseCase
import android.os.Looper
import com.dorritro.android.ui.dialog.otp.OtpInputViewModel
import com.dorritro.android.ui.wallet.silentAccount
import exchange.model.SecurityInfo
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The withdrawal's one-time-code dialog confirms only with a six-digit code for each factor that the account has. */
@RunWith(RobolectricTestRunner::class)
class OtpSubmitRuleTest {

    private fun submittable(factors: SecurityInfo, email: String, sms: String, totp: String): Boolean {
        val viewModel = OtpInputViewModel(LoginUseCase(silentAccount()))
        viewModel.updateSecurityInfo(factors)
        // The dialog's collector, which keeps the rule running.
        val dialog = CoroutineScope(Dispatchers.Main)
        dialog.launch { viewModel.submitEnabled.collect {} }
        viewModel.setEmailOtp(email, true)
        viewModel.setSmsOtp(sms, true)
        viewModel.setTotpCode(totp, true)
        // Under Robolectric, the launched collector and the work it starts run on the main looper
        // only once the looper is idled here.
        shadowOf(Looper.getMainLooper()).idle()
        return viewModel.submitEnabled.value.also { dialog.cancel() }
    }

    @Test
    fun eachFactorOfTheAccountNeedsItsSixDigits() {
        // The four cases in order: both six-digit codes give true; the authenticator code left
        // empty gives false; a five-digit email code gives false; a phone-only account with a
        // six-digit SMS code gives true.
        val emailAndAuthenticator = SecurityInfo(emailAuthEnabled = true, google2faAuthEnabled = true)
        assertEquals(listOf(true, false, false, true),
            listOf(submittable(emailAndAuthenticator, "123456", "", "654321"), submittable(emailAndAuthenticator, "123456", "", ""),
                submittable(emailAndAuthenticator, "12345", "", "654321"), submittable(SecurityInfo(phoneAuthEnabled = true), "", "123456", "")))
    }
}
