/*
 * Checks the login view model's form rules through its change handlers, the states it exposes and
 * the credential it would send. The view model gets an AuthApi proxy that throws on any call, so
 * these rule checks must finish without a server request. The login button, e-mail and phone flows
 * are collected through watch, because the combined form flows update only while collected. The
 * main looper is idled after each round of input so the flows settle before the asserts.
 */
package com.dorritro.android.ui.auth.login

import account.RegisterUseCase
import app.firebase.FcmTokenRepository
import com.dorritro.android.R
import com.dorritro.android.ui.auth.login.LoginViewModel.FormUiState
import com.dorritro.android.ui.idleMain
import com.dorritro.android.ui.unusedAuthApi
import com.dorritro.android.ui.watch
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The login form: an e-mail address or a valid phone number, and a password of at least four characters. */
@RunWith(RobolectricTestRunner::class)
class LoginViewModelTest {

    /**
     * watch launches a collector in viewModelScope for each flow passed, which keeps these
     * combined states recomputing as the input changes.
     */
    private val viewModel = LoginViewModel(RegisterUseCase(unusedAuthApi()), FcmTokenRepository()).apply {
        watch(loginButtonStateFlow, emailFormUiStateFlow, phoneNumberFormUiStateFlow)
    }

    @Test
    fun emailLoginNeedsAnAddressAndFourPasswordCharacters() {
        viewModel.onEmailChanged("someone@", valid = false)
        // Three characters is one short of the four-character minimum, so the password field shows
        // its error.
        viewModel.onPasswordChanged("abc", valid = false)
        idleMain()
        assertEquals(FormUiState.Error(R.string.please_enter_valid_email), viewModel.emailFormUiStateFlow.value)
        assertEquals(FormUiState.Error(R.string.password_should_contains_at_least_4_character), viewModel.passwordFormUiStateFlow.value)
        assertFalse(viewModel.loginButtonStateFlow.value)

        viewModel.onEmailChanged("someone@example.com", valid = false)
        viewModel.onPasswordChanged("abcd", valid = false)
        idleMain()
        assertEquals(FormUiState.Idle, viewModel.emailFormUiStateFlow.value)
        assertEquals(FormUiState.Idle, viewModel.passwordFormUiStateFlow.value)
        assertTrue(viewModel.loginButtonStateFlow.value)
        // While e-mail login is active, activeCredential is the typed address as entered.
        assertEquals("someone@example.com", viewModel.activeCredential)
    }

    @Test
    fun phoneLoginCountsOnlyThePhoneNumber() {
        viewModel.onEmailChanged("someone@example.com", valid = false)
        viewModel.onPasswordChanged("abcd", valid = false)
        // The e-mail and password are already valid, so the closed button below comes from the
        // phone field alone.
        viewModel.enablePhoneLogin()
        viewModel.onPhoneChanged("12", validPhone = false, countryCode = "44", validCountryCode = false)
        idleMain()
        assertEquals(FormUiState.Error(R.string.phone_number_format_is_not_valid), viewModel.phoneNumberFormUiStateFlow.value)
        assertFalse(viewModel.loginButtonStateFlow.value)

        // Once validPhone is true, the credential joins the country code and the number: "44" +
        // "7700900123" gives "447700900123".
        viewModel.onPhoneChanged("7700900123", validPhone = true, countryCode = "44", validCountryCode = false)
        idleMain()
        assertTrue(viewModel.loginButtonStateFlow.value)
        assertEquals("447700900123", viewModel.activeCredential)
    }
}
