/*
 * Checks the security code form, where only the verification methods switched on in SecurityInfo
 * need a six-character code before Confirm opens. All twelve use cases share one AuthApi proxy
 * that throws on any call. setSecurityInfo is called before watch starts collecting
 * confirmEnabledFlow. Codes are entered with immediate set to false, and the main looper is idled
 * before each set of asserts.
 */
package com.dorritro.android.ui.security.verification

import account.EmailConfirmUseCase
import account.EmailOtpVerifyUseCase
import account.GetAccountStatusUseCase
import account.LoginUseCase
import account.PendingSecurityChallengeUseCase
import account.PendingSecurityVerifyUseCase
import account.SecurityChallengeUseCase
import account.SecurityResendUseCase
import account.TwoFactorSetupUseCase
import account.TwoFactorVerifyUseCase
import account.VerifyOtpUseCase
import account.VerifySecurityUseCase
import com.dorritro.android.R
import com.dorritro.android.ui.idleMain
import com.dorritro.android.ui.security.verification.SecurityVerificationViewModel.UiState
import com.dorritro.android.ui.unusedAuthApi
import com.dorritro.android.ui.watch
import exchange.model.SecurityInfo
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The security code form: each method the account has on needs a six-character code; the others never block. */
@RunWith(RobolectricTestRunner::class)
class SecurityVerificationViewModelTest {

    /**
     * One throwing AuthApi serves every use case, so the form rules must not reach the server.
     */
    private val api = unusedAuthApi()
    private val viewModel = SecurityVerificationViewModel(
        LoginUseCase(api), PendingSecurityChallengeUseCase(api), VerifySecurityUseCase(api),
        PendingSecurityVerifyUseCase(api), SecurityResendUseCase(api), EmailConfirmUseCase(api),
        TwoFactorSetupUseCase(api), EmailOtpVerifyUseCase(api), VerifyOtpUseCase(api),
        TwoFactorVerifyUseCase(api), SecurityChallengeUseCase(api), GetAccountStatusUseCase(api)
    )

    @Test
    fun everyEnabledMethodNeedsSixCharacters() {
        // E-mail and Google 2FA are on; the other methods keep SecurityInfo's defaults.
        viewModel.setSecurityInfo(SecurityInfo(emailAuthEnabled = true, google2faAuthEnabled = true))
        viewModel.watch(viewModel.confirmEnabledFlow)
        // A five-character e-mail code gets the six-digit error, while the six-character TOTP
        // passes and stays Idle.
        viewModel.onEmailOtpChanged("12345", immediate = false)
        viewModel.onTotpChanged("654321", immediate = false)
        idleMain()
        assertEquals(UiState.Error(R.string._6_digit_code), viewModel.emailStateFlow.value)
        assertEquals(UiState.Idle, viewModel.totpStateFlow.value)
        assertFalse(viewModel.confirmEnabledFlow.value)

        viewModel.onEmailOtpChanged("123456", immediate = false)
        idleMain()
        assertEquals(UiState.Idle, viewModel.emailStateFlow.value)
        // SMS is off for this account, so its empty field does not block.
        assertTrue(viewModel.confirmEnabledFlow.value)

        // Clearing the TOTP field shows no error but closes Confirm, because that method is on and
        // its code is now empty.
        viewModel.onTotpChanged("", immediate = false)
        idleMain()
        assertEquals(UiState.Idle, viewModel.totpStateFlow.value)
        assertFalse(viewModel.confirmEnabledFlow.value)
    }
}
