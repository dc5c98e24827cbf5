/*
 * Exercises the forgotten-password view model by calling its update methods and then reading its
 * field states and Next flag. Each test gets a fresh view model from the field initializer. Each
 * test passes its input with dirty set to false. It then idles the Robolectric main looper before
 * it reads any state flow. The second test shows that the e-mail and phone tabs share one Next
 * flag, and that flag follows only the selected tab.
 */
package com.dorritro.android.ui.auth.forgetpass

import android.os.Looper
import com.dorritro.android.R
import com.dorritro.android.ui.auth.forgetpass.ForgetPasswordViewModel.ValidationState
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The forgotten-password form: Next opens only for a well-formed e-mail or a valid phone number on the chosen tab. */
@RunWith(RobolectricTestRunner::class)
class ForgetPasswordViewModelTest {

    private val viewModel = ForgetPasswordViewModel()

    /**
     * Runs the tasks queued on the Robolectric main looper, so work the view model posts there has
     * finished before a flow's value is asserted.
     */
    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    @Test
    fun malformedEmailShowsItsErrorAndKeepsNextClosed() {
        // An address with an @ but nothing after it gets the invalid-email message and keeps Next
        // disabled.
        viewModel.updateEmail("someone@", dirty = false)
        idle()
        assertEquals(ValidationState.Error(R.string.error_invalid_email), viewModel.emailFormStateFlow.value)
        assertFalse(viewModel.nextButtonEnabled.value)

        viewModel.updateEmail("someone@example.com", dirty = false)
        idle()
        assertEquals(ValidationState.Idle, viewModel.emailFormStateFlow.value)
        assertTrue(viewModel.nextButtonEnabled.value)

        // An emptied field shows no error, and Next closes again.
        viewModel.updateEmail("", dirty = false)
        idle()
        assertEquals(ValidationState.Idle, viewModel.emailFormStateFlow.value)
        assertFalse(viewModel.nextButtonEnabled.value)
    }

    @Test
    fun phoneCountsOnlyOnThePhoneTab() {
        // A valid e-mail is entered first, so the closed Next below shows that the e-mail is
        // ignored while the phone tab is selected.
        viewModel.updateEmail("someone@example.com", dirty = false)
        viewModel.selectPhone()
        // Two digits with isValid false put the phone field into its invalid-number error.
        viewModel.updatePhone("12", isValid = false, countryCode = "+44", dirty = false)
        idle()
        assertEquals(ValidationState.Error(R.string.error_invalid_phone_number), viewModel.phoneFormStateFlow.value)
        // The valid e-mail on the hidden tab does not open Next.
        assertFalse(viewModel.nextButtonEnabled.value)

        // Switching back to the e-mail tab resets the phone field to Idle and lets the earlier
        // valid e-mail enable Next.
        viewModel.selectEmail()
        idle()
        assertEquals(ValidationState.Idle, viewModel.phoneFormStateFlow.value)
        assertTrue(viewModel.nextButtonEnabled.value)
    }
}
