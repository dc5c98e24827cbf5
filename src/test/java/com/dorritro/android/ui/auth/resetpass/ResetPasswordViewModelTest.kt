/*
 * Checks the reset-password view model's rules for the code, the new password and its
 * confirmation, and the Confirm flag built from them. Both use cases get an AuthApi that throws on
 * any call, so every rule here must be settled locally. confirmEnabled is kept collected through
 * watch so it recomputes. The main looper is idled before each set of asserts. The second test
 * shows that one missing password rule keeps Confirm closed even when the code and confirmation
 * pass.
 */
package com.dorritro.android.ui.auth.resetpass

import account.LoginUseCase
import account.ResetPasswordUseCase
import com.dorritro.android.R
import com.dorritro.android.ui.auth.resetpass.ResetPasswordViewModel.OtpState
import com.dorritro.android.ui.idleMain
import com.dorritro.android.ui.unusedAuthApi
import com.dorritro.android.ui.watch
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The new-password form: a six-character code, a password that passes the rules, and a matching confirmation. */
@RunWith(RobolectricTestRunner::class)
class ResetPasswordViewModelTest {

    /**
     * watch starts collecting confirmEnabled, which otherwise would not follow the field updates.
     */
    private val viewModel = ResetPasswordViewModel(LoginUseCase(unusedAuthApi()), ResetPasswordUseCase(unusedAuthApi())).apply {
        watch(confirmEnabled)
    }

    @Test
    fun confirmNeedsASixCharacterCodeAndMatchingPasswords() {
        // The two passwords differ only in their last character, which gives the mismatch error;
        // the five-character code gives the code error.
        viewModel.updateNewPassword("Abcdefg1!", isFocused = false)
        viewModel.updateConfirmPassword("Abcdefg1?", isFocused = false)
        viewModel.updateCode("12345", isFocused = false)
        idleMain()
        assertEquals(OtpState.Error(R.string.lbl_enter_verification_code_error), viewModel.codeError.value)
        assertEquals(OtpState.Error(R.string.lbl_error_password_mismatch), viewModel.confirmPasswordError.value)
        assertFalse(viewModel.confirmEnabled.value)

        viewModel.updateCode("123456", isFocused = false)
        viewModel.updateConfirmPassword("Abcdefg1!", isFocused = false)
        idleMain()
        assertEquals(OtpState.Idle, viewModel.codeError.value)
        assertEquals(OtpState.Idle, viewModel.confirmPasswordError.value)
        assertTrue(viewModel.confirmEnabled.value)

        // Seven characters also closes Confirm, so the code must be exactly six characters long.
        viewModel.updateCode("1234567", isFocused = false)
        idleMain()
        assertFalse(viewModel.confirmEnabled.value)
    }

    @Test
    fun aPasswordMissingARuleKeepsConfirmClosed() {
        // Leaving the field before anything is typed shows no error.
        viewModel.updateNewPasswordError(false)
        idleMain()
        assertEquals(OtpState.Idle, viewModel.newPasswordError.value)

        viewModel.updateCode("123456", isFocused = false)
        // An all-lowercase password misses only the upper-case rule. Its field then shows
        // Error(0), the upper-case indicator shows Error(true), and the symbol indicator stays
        // Success(false).
        viewModel.updateNewPassword("abcdefg1!", isFocused = false)
        viewModel.updateConfirmPassword("abcdefg1!", isFocused = false)
        idleMain()
        assertEquals(OtpState.Error(0), viewModel.newPasswordError.value)
        assertEquals(ResetPasswordViewModel.PassRuleState.Error(true), viewModel.upperCaseRule.value)
        assertEquals(ResetPasswordViewModel.PassRuleState.Success(false), viewModel.symbolRule.value)
        assertFalse(viewModel.confirmEnabled.value)
    }
}
