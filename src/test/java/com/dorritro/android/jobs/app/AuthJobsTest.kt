/*
 * Drives the login, sign-up, password reset and logout screens from end to end under Robolectric,
 * using the test server in AppStart.server in the same process. The tests read the codes that
 * server issued instead of receiving them. Each test acts through the inherited app object's tab,
 * tap, type and await helpers. It lets the app run with AppStart.runUntil until a condition holds,
 * then checks both the screen shown and the session flag from AppController. Reads of the server's
 * hub always take the hub's lock, as every other read in these tests does.
 */
package com.dorritro.android.jobs.app

import com.dorritro.android.AppController
import com.dorritro.android.AppStart
import com.dorritro.android.R
import com.dorritro.android.ui.MainFragment
import com.dorritro.android.ui.auth.forgetpass.ForgetPasswordFragment
import com.dorritro.android.ui.auth.login.LoginFragment
import com.dorritro.android.ui.auth.otp.OtpFragment
import com.dorritro.android.ui.auth.resetpass.ResetPasswordFragment
import com.dorritro.android.ui.auth.signup.SignupFragment
import com.dorritro.android.ui.profile.ProfileFragment
import android.view.View
import android.widget.TextView
import app.caldania.ui.CaldaNiaDialogFragment
import app.dialog.ConfirmDialogFragment
import app.ui.dialog2.OnConfirmDialogFragment
import com.dorritro.android.jobs.app.AppJobs.Companion.texts
import com.dorritro.android.jobs.app.AppJobs.Companion.type
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** U1 log in (password, then the one-time code), U2 sign up, U3 reset the password, U4 log out; with the server's refusals on the way. */
@RunWith(RobolectricTestRunner::class)
class AuthJobsTest : AppJobsTest() {
    /**
     * Read anew on every call, so each assertion sees the session state as it stands after the
     * preceding wait.
     */
    private fun loggedIn() = AppController.getInstance().isLoggedIn2

    @Test
    fun u1LogInWithThePasswordAndTheCodeThatTheServerSent() {
        // AppJobs.register returns the e-mail it registered, so the account exists on the server
        // before logIn walks the password and code screens.
        app.logIn(AppJobs.register("ann@example.com"))
        assertTrue(loggedIn())
        assertNotNull(app.screen<MainFragment>())
    }

    @Test
    fun u1WrongPasswordStaysOnLoginWithTheServersMessage() {
        val email = AppJobs.register("ben@example.com")
        app.tab(R.id.wallet)
        app.await<LoginFragment>()
        app.type(R.id.emailInputEt, email)
        app.type(R.id.passInputEt, "Wrong1234!")
        app.tap(R.id.loginBtn)
        // Waits until any toast text appears, then compares the whole text, so a different refusal
        // fails on the message rather than timing out.
        AppStart.runUntil(5000) { app.toast().isNotEmpty() }
        assertEquals("The email, phone number or password is wrong", app.toast())
        assertNotNull(app.screen<LoginFragment>())
        assertFalse(loggedIn())
    }

    @Test
    fun u1WrongCodeStaysOnTheCodeScreen() {
        val email = AppJobs.register("cid@example.com")
        app.tab(R.id.wallet)
        app.await<LoginFragment>()
        app.type(R.id.emailInputEt, email)
        app.type(R.id.passInputEt, AppJobs.PASSWORD)
        app.tap(R.id.loginBtn)
        // Waits for both the code field and the server's record of the code it sent; the next line
        // needs that record to pick a code that is surely wrong.
        AppStart.runUntil(5000) { app.has(R.id.code_input) && AppStart.server.lastCode(email) != null }
        // Types whichever of the two fixed codes differs from the sent one (if the server sent the
        // first, the second is typed), so the refusal is certain; no tap follows, and the wait
        // below shows that typing the code is enough to send it.
        app.type(R.id.code_input, if (AppStart.server.lastCode(email) == "000000") "111111" else "000000")
        AppStart.runUntil(5000) { app.toast().isNotEmpty() }
        assertEquals("The verification code is wrong or has expired", app.toast())
        assertNotNull(app.screen<OtpFragment>())
        assertFalse(loggedIn())
    }

    /** Opens sign-up from the login that the wallet tab asks for and sends the form for [email]. */
    private fun signUp(email: String) {
        app.tab(R.id.wallet)
        app.await<LoginFragment>()
        app.tap(R.id.createAccountTv)
        // The form is filled through the fragment's view binding rather than by view id.
        with(app.await<SignupFragment>().binding) {
            emailInputEt.type(email)
            passInputEt.type(AppJobs.PASSWORD)
            confirmPassInputEt.type(AppJobs.PASSWORD)
            // The terms box starts unticked, and the form goes only once it is ticked.
            AppStart.runUntil(300)
            assertFalse(signupBtn.isEnabled)
            checkBox.isChecked = true
            AppStart.runUntil(300)
            // Clicks the button itself; the short run before it lets the enabled state follow the
            // ticked box.
            signupBtn.performClick()
        }
    }

    @Test
    fun u2SignUpWithEmailAndTheCodeThatTheServerSent() {
        signUp("dee@example.com")
        app.enterCode("dee@example.com")
        AppStart.runUntil(5000) { loggedIn() }
        assertTrue(loggedIn())
        // Checks the server side too: the account must now be found by its e-mail, with null for
        // the phone key.
        assertNotNull(synchronized(AppStart.server.hub) { AppStart.server.hub.accounts.find("dee@example.com", null) })
    }

    @Test
    fun u2ATakenEmailStaysOnSignUpWithTheServersMessage() {
        // Registering first makes the sign-up address a duplicate, so the server refuses it with
        // the message checked below.
        AppJobs.register("dot@example.com")
        signUp("dot@example.com")
        AppStart.runUntil(5000) { app.toast().isNotEmpty() }
        assertEquals("dot@example.com is already registered", app.toast())
        assertNotNull(app.screen<SignupFragment>())
    }

    @Test
    fun u3ResetThePasswordWithTheCodeThatTheServerSent() {
        val email = AppJobs.register("fay@example.com")
        app.tab(R.id.wallet)
        app.await<LoginFragment>()
        // The code from registration is kept so the wait below can tell the reset code from it;
        // without it, a stale code could be typed.
        val signupCode = AppStart.server.lastCode(email)
        app.tap(R.id.forgetPassTv)
        AppStart.runUntil(500)
        // The forgot-password tap shows a dialog first, and its confirm button must be pressed
        // before the reset form appears.
        app.await<CaldaNiaDialogFragment>().requireView().findViewById<View>(R.id.btnConfirm)!!.performClick()
        app.await<ForgetPasswordFragment>()
        app.type(R.id.emailInputEt, email)
        app.tap(R.id.nextBtn)
        app.await<ResetPasswordFragment>()
        // The reset code is sent only after nextBtn, so the wait holds until the last code for
        // this address differs from the kept one.
        AppStart.runUntil(5000) { AppStart.server.lastCode(email) != signupCode }
        app.type(R.id.codeInputEt, AppStart.server.lastCode(email)!!)
        app.type(R.id.passInputEt, "NewSecret456!")
        app.type(R.id.confirmPassInputEt, "NewSecret456!")
        app.tap(R.id.confirmBtn)
        // The confirmation leads back to the login screen, with the e-mail filled in; the server takes the new password.
        val done = app.await<OnConfirmDialogFragment>().requireView()
        assertTrue(texts(done).contains("Password changed successfully"))
        done.findViewById<View>(R.id.btnConfirm)!!.performClick()
        app.await<LoginFragment>()
        assertEquals(email, app.view<TextView>(R.id.emailInputEt).text.toString())
        // Posts straight to the session endpoint: a reply that contains the OTP key means the
        // password step passed and the server moved on to the code step.
        assertTrue(AppJobs.post("v1/users/session", """{"email":"$email","password":"NewSecret456!"}""").contains("\"OTP\""))
    }

    @Test
    fun u4LogOutFromTheProfile() {
        app.logIn(AppJobs.register("eve@example.com"))
        // The server's id for the account, to compare with the uid the profile shows.
        val id = synchronized(AppStart.server.hub) { AppStart.server.hub.accounts.find("eve@example.com", null)!!.id }
        app.tab(R.id.home)
        app.tap(R.id.imgAccount)
        app.await<ProfileFragment>()
        // Gives the profile time to load the account before its uid is read.
        AppStart.runUntil(1000)
        assertEquals(id.toString(), app.view<TextView>(R.id.uidTv).text.toString())
        app.tap(R.id.logoutCv)
        AppStart.runUntil(500)
        // The dialog's positive button confirms (its negative button only closes it).
        app.await<ConfirmDialogFragment>().requireView().findViewById<View>(R.id.positive_button)!!.performClick()
        AppStart.runUntil(3000) { !loggedIn() }
        assertFalse(loggedIn())
        // The profile then asks for a login again.
        app.await<LoginFragment>()
    }
}
