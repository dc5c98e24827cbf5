/*
 * Checks the change-password view model's field states, its password rule indicators and its
 * enabled flag. Both use cases get an AuthApi that throws on any call. buttonEnabled is collected
 * through watch so it recomputes. A single test changes the old, new and confirmation fields in
 * turn, showing that editing the new password re-checks the confirmation entered earlier.
 */
package com.dorritro.android.ui.security.changepass

import account.ChangePasswordUseCase
import account.GetAccountStatusUseCase
import com.dorritro.android.R
import com.dorritro.android.ui.idleMain
import com.dorritro.android.ui.security.changepass.ChangePasswordViewModel.FieldState
import com.dorritro.android.ui.security.changepass.ChangePasswordViewModel.FormState
import com.dorritro.android.ui.unusedAuthApi
import com.dorritro.android.ui.watch
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Changing the password: the old one of at least four characters, the new one through the five rules, and a matching confirmation. */
@RunWith(RobolectricTestRunner::class)
class ChangePasswordViewModelTest {

    /**
     * watch keeps buttonEnabled collected, so it follows the three fields.
     */
    private val viewModel = ChangePasswordViewModel(ChangePasswordUseCase(unusedAuthApi()), GetAccountStatusUseCase(unusedAuthApi())).apply {
        watch(buttonEnabled)
    }

    @Test
    fun eachFieldHoldsItsRule() {
        // "abc" is under four characters, so the old field shows the minimum-length error.
        viewModel.onOldPasswordChanged("abc", skipValidation = false)
        // "Abcdefg1" has no punctuation, so the new field shows Error(0), only the punctuation
        // indicator fails, and the digit rule passes.
        viewModel.onNewPasswordChanged("Abcdefg1", skipValidation = false)
        viewModel.onConfirmPasswordChanged("Abcdefg1", skipValidation = false)
        idleMain()
        assertEquals(FieldState.Error(R.string.password_should_contains_at_least_4_character), viewModel.oldFieldState.value)
        assertEquals(FieldState.Error(0), viewModel.newFieldState.value)
        assertEquals(FormState.Error(true), viewModel.punctuationRule.value)
        assertEquals(FormState.Success(false), viewModel.digitRule.value)
        assertFalse(viewModel.buttonEnabled.value)

        viewModel.onOldPasswordChanged("abcd", skipValidation = false)
        viewModel.onNewPasswordChanged("Abcdefg1!", skipValidation = false)
        idleMain()
        // The new password changed, so the old confirmation no longer matches.
        assertEquals(FieldState.Error(R.string.confirm_password_is_not_the_same), viewModel.confirmFieldState.value)
        assertFalse(viewModel.buttonEnabled.value)

        // With all three fields passing, the old and confirm fields go back to Empty and the
        // button is enabled.
        viewModel.onConfirmPasswordChanged("Abcdefg1!", skipValidation = false)
        idleMain()
        assertEquals(FieldState.Empty, viewModel.oldFieldState.value)
        assertEquals(FieldState.Empty, viewModel.confirmFieldState.value)
        assertTrue(viewModel.buttonEnabled.value)
    }
}
