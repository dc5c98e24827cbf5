/*
 * Checks the sign-up view model's password indicators, its confirmation check and its sign-up
 * flag. The view model gets an AuthApi that throws on any call, and signupButtonFlow is collected
 * through watch so it recomputes. The indicators map pairs a readable name with each rule flow, so
 * one loop can assert all five for every sample password. The same view model is reused across
 * rounds and steps, so each check also covers the state left by the previous input.
 */
package com.dorritro.android.ui.auth.signup

import account.UpdateAccountUseCase
import app.firebase.FcmTokenRepository
import com.dorritro.android.R
import com.dorritro.android.ui.auth.signup.SignupViewModel.FieldStatus
import com.dorritro.android.ui.auth.signup.SignupViewModel.FormState
import com.dorritro.android.ui.idleMain
import com.dorritro.android.ui.unusedAuthApi
import com.dorritro.android.ui.watch
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The sign-up form: five password rules, each on its own indicator, and a matching confirmation. */
@RunWith(RobolectricTestRunner::class)
class SignupViewModelTest {

    /**
     * Collecting signupButtonFlow through watch keeps it updating as the fields change.
     */
    private val viewModel = SignupViewModel(UpdateAccountUseCase(unusedAuthApi()), FcmTokenRepository()).apply {
        watch(signupButtonFlow)
    }

    // The indicators as SignupFragment binds them.
    private val indicators = mapOf(
        "length" to viewModel.lengthRuleFlow,
        "upper case" to viewModel.uppercaseRuleFlow,
        "lower case" to viewModel.lowercaseRuleFlow,
        "digit" to viewModel.digitRuleFlow,
        "special character" to viewModel.specialRuleFlow,
    )

    @Test
    fun eachPasswordRuleFailsOnItsOwnIndicator() {
        // A valid e-mail is set once, so only the password varies between loop rounds.
        viewModel.onEmailChanged("someone@example.com", emailFocused = false)
        // Each sample breaks exactly one rule: "Abc1!" is only too short, and the other four have
        // nine characters with one character class missing.
        val missing = mapOf(
            "length" to "Abc1!",
            "upper case" to "abcdefg1!",
            "lower case" to "ABCDEFG1!",
            "digit" to "Abcdefgh!",
            "special character" to "Abcdefg12",
        )
        // Because the view model is reused, each round also checks that the rule which failed in
        // the round before is back to FormSuccess(false).
        for ((rule, password) in missing) {
            viewModel.onPasswordChanged(password, emailFocused = false)
            // The confirmation equals the password, so the closed sign-up button comes from the
            // broken rule and not from a mismatch.
            viewModel.onConfirmPasswordChanged(password, isFocused = false)
            idleMain()
            indicators.forEach { (name, flow) ->
                assertEquals("$name for $password", if (name == rule) FormState.FormError(true) else FormState.FormSuccess(false), flow.value)
            }
            assertEquals(FieldStatus.Error(0), viewModel.passwordErrorFlow.value)
            assertFalse(viewModel.signupButtonFlow.value)
        }
    }

    @Test
    fun confirmationMustMatchThePassword() {
        viewModel.onEmailChanged("someone@example.com", emailFocused = false)
        viewModel.onPasswordChanged("Abcdefg1!", emailFocused = false)
        // The two values differ only in their last character, which gives the do-not-match error.
        viewModel.onConfirmPasswordChanged("Abcdefg1?", isFocused = false)
        idleMain()
        assertEquals(FieldStatus.Error(R.string.signup_do_not_match_password), viewModel.confirmPasswordErrorFlow.value)
        assertFalse(viewModel.signupButtonFlow.value)

        viewModel.onConfirmPasswordChanged("Abcdefg1!", isFocused = false)
        idleMain()
        assertEquals(FieldStatus.Idle, viewModel.confirmPasswordErrorFlow.value)
        // The terms box starts unticked: the form goes once it is ticked.
        assertFalse(viewModel.signupButtonFlow.value)
        // Ticking the terms is the last condition left, so the button opens.
        viewModel.setTermsAccepted(true)
        idleMain()
        assertTrue(viewModel.signupButtonFlow.value)

        // Changing the password afterwards re-checks the confirmation.
        viewModel.onPasswordChanged("Abcdefg2!", emailFocused = false)
        idleMain()
        assertFalse(viewModel.signupButtonFlow.value)
    }
}
