/*
 * Walks the profile and security-centre screens of a logged-in account and checks each change on
 * the server's account record, which account and user read under the hub's lock. profile registers
 * and logs in a fresh account and opens its profile, and security opens the centre once its layout
 * shows. Most changes then pass the security check in verifyByEmail, which fetches fresh codes
 * with typeSentCode and can try a wrong code first through wrongCodeFirst. Some tests set server
 * state first, such as a bound phone, a secret or an avatar, so the screens load it. t2 restores
 * the process-wide night mode in finally.
 */
package com.dorritro.android.jobs.app

import android.app.Activity
import android.content.Intent
import android.graphics.Rect
import android.hardware.biometrics.BiometricPrompt
import android.net.Uri
import android.text.method.HideReturnsTransformationMethod
import android.view.View
import android.widget.Button
import android.widget.CompoundButton
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import com.dorritro.android.AppController
import com.dorritro.android.AppStart
import com.dorritro.android.jobs.app.AppJobs.Companion.texts
import com.dorritro.android.R
import androidx.appcompat.app.AppCompatDelegate
import androidx.recyclerview.widget.RecyclerView
import app.dialog.ConfirmDialogFragment
import com.dorritro.android.ui.comlang.SetEmailLanguageFragment
import com.dorritro.android.ui.profile.ProfileFragment
import com.dorritro.android.ui.profile.dialog.picture.EditProfilePictureDialog
import com.dorritro.android.ui.security.SecurityFragment
import com.dorritro.android.ui.security.activities.LoginActivitiesFragment
import com.dorritro.android.ui.security.antiphishing.change.AntiPhishingChangeFragment
import com.dorritro.android.ui.security.antiphishing.info.AntiPhishingInfoFragment
import com.dorritro.android.ui.security.antiphishing.main.AntiPhishingMainFragment
import com.dorritro.android.ui.security.changeemail.change.EmailChangeFragment
import com.dorritro.android.ui.security.changeemail.main.EmailVerifyMainFragment
import com.dorritro.android.ui.security.changepass.ChangePasswordFragment
import com.dorritro.android.ui.security.changephone.change.PhoneVerifyChangeFragment
import com.dorritro.android.ui.security.changephone.main.PhoneVerifyMainFragment
import com.dorritro.android.ui.security.googleauth.main.GoogleAuthMainFragment
import com.dorritro.android.ui.security.googleauth.pages.one.GoogleAuthOneFragment
import com.dorritro.android.ui.security.googleauth.pages.three.GoogleAuthThreeFragment
import com.dorritro.android.ui.security.googleauth.pages.two.GoogleAuthTwoFragment
import com.dorritro.android.ui.security.verification.SecurityVerificationFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import com.canhub.cropper.CropImage
import com.canhub.cropper.CropImageOptions
import com.hbb20.CountryCodePicker
import java.io.File
import java.util.Base64
import org.robolectric.Shadows.shadowOf
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowBiometricPrompt
import storage.Analytics
import stubs.server.Totp

/** P1 the profile, P3 the security centre, P4 the biometric switch, P5 changing the password (which logs out), P15 the login activities, T1 the communication language; each from a logged-in start through Home's account icon. */
@RunWith(RobolectricTestRunner::class)
class ProfileJobsTest : AppJobsTest() {
    /**
     * Registers and logs in the account, opens the profile from Home's account icon and returns
     * the profile's root view for text checks.
     */
    private fun profile(email: String): View {
        app.logIn(AppJobs.register(email))
        app.tab(R.id.home)
        app.tap(R.id.imgAccount)
        return app.await<ProfileFragment>().requireView()
    }

    @Test
    fun p1ProfileShowsTheMaskedEmailAndTheServersUid() {
        val view = profile("pia@example.com")
        val id = synchronized(AppStart.server.hub) { AppStart.server.hub.accounts.find("pia@example.com", null)!!.id }
        AppStart.runUntil(3000) { texts(view).contains(id.toString()) }
        // The e-mail shows masked, keeping the start of the local part and the final domain
        // ending, as the expected text spells out.
        assertTrue(texts(view).containsAll(listOf("pia***@***.com", id.toString())))
    }

    @Test
    fun p3SecurityCentreShowsTheEnabledFactorsAndTheLastLogin() {
        profile("pat@example.com")
        app.tap(R.id.securityTv)
        val view = app.await<SecurityFragment>().requireView()
        // Waits for the last login's address, which the test server records as the loopback
        // address.
        AppStart.runUntil(5000) { texts(view).any { "127.0.0.1" in it } }
        assertTrue(texts(view).contains("pat***@***.com"))
        assertTrue(texts(view).any { "127.0.0.1" in it })
    }

    @Test
    fun p4TheBiometricSwitchTurnsTheLockOnOnceThePromptSucceeds() {
        AppJobs.fingerprint()
        profile("bea@example.com")
        security()
        app.view<CompoundButton>(R.id.biometricSw).performClick()
        // The prompt appears later than the click, so the test waits for Robolectric's shadow to
        // hold one before answering it.
        AppStart.runUntil(3000) { ShadowBiometricPrompt.getCurrentPrompt() != null }
        ShadowBiometricPrompt.authenticateCurrentSessionSuccessfully()
        // The wait ends when the flag under this key in Analytics turns true.
        AppStart.runUntil(2000) { Analytics.getBoolean("BIOMETRIC_ENABLED", false) }
        // The lock that the app checks on its return (A6) is on, and the switch shows it.
        assertTrue(Analytics.getBoolean("BIOMETRIC_ENABLED", false))
        assertTrue(app.view<CompoundButton>(R.id.biometricSw).isChecked)
    }

    @Test
    fun p4ACancelledPromptTurnsTheSwitchBackOff() {
        AppJobs.fingerprint()
        profile("ben@example.com")
        security()
        app.view<CompoundButton>(R.id.biometricSw).performClick()
        AppStart.runUntil(3000) { ShadowBiometricPrompt.getCurrentPrompt() != null }
        ShadowBiometricPrompt.authenticateCurrentSessionWithError(BiometricPrompt.BIOMETRIC_ERROR_USER_CANCELED, "Cancelled")
        // A cancel error must leave the switch unchecked again.
        AppStart.runUntil(2000) { !app.view<CompoundButton>(R.id.biometricSw).isChecked }
        assertFalse(app.view<CompoundButton>(R.id.biometricSw).isChecked)
    }

    @Test
    fun p15LoginActivitiesListTheServersRecords() {
        profile("pam@example.com")
        app.tap(R.id.securityTv)
        app.await<SecurityFragment>()
        app.tap(R.id.accActivityCv)
        val view = app.await<LoginActivitiesFragment>().requireView()
        // The expected count is the number of logins the server recorded, including the one that
        // profile made.
        val logins = synchronized(AppStart.server.hub) { AppStart.server.hub.accounts.find("pam@example.com", null)!!.logins.size }
        // Each record shows its address as a text of its own, so counting exact matches counts the
        // records shown.
        AppStart.runUntil(5000) { texts(view).count { it == "127.0.0.1" } == logins }
        assertEquals(logins, texts(view).count { it == "127.0.0.1" })
    }

    @Test
    fun p5ChangePasswordAfterTheEmailCode() {
        val email = "pol@example.com"
        profile(email)
        security()
        app.tap(R.id.changePassCv)
        app.await<SecurityVerificationFragment>()
        // The code sent at login is kept so the wait below can tell a new code from it.
        val loginCode = AppStart.server.lastCode(email)
        app.tap(R.id.resendEmailOtpTv)
        AppStart.runUntil(3000) { AppStart.server.lastCode(email) != loginCode }
        app.type(R.id.emailOtpInputEt, AppStart.server.lastCode(email)!!)
        app.tap(R.id.confirmBtn)
        app.await<ChangePasswordFragment>()
        app.type(R.id.oldPassInputEt, AppJobs.PASSWORD)
        app.type(R.id.newPassInputEt, "NewSecret456!")
        // The confirmation has two digits swapped against the new password, so the form sees a
        // mismatch.
        app.type(R.id.confirmNewPassInputEt, "NewSecret465!")
        app.view<View>(R.id.oldPassInputEt).requestFocus()
        // Focus leaves the confirmation field before its frame is checked, and the short run lets
        // the check land.
        AppStart.runUntil(200)
        // A mismatch marks the confirmation's own frame (level 2, the error), and the confirmation's eye shows it.
        val confirmation = app.view<EditText>(R.id.confirmNewPassInputEt)
        val frame = app.view<View>(R.id.confirmNewPassInputEtLayout)
        // Confirms that the frame is the field's parent, so the level read next belongs to this
        // field.
        assertEquals(frame, confirmation.parent)
        assertEquals(2, frame.background.level)
        app.tap(R.id.confirmNewPassVisibilityIv)
        // HideReturnsTransformationMethod shows the text in plain, so the eye tap revealed the
        // confirmation.
        assertTrue(confirmation.transformationMethod is HideReturnsTransformationMethod)
        app.type(R.id.confirmNewPassInputEt, "NewSecret456!")
        app.tap(R.id.confirmBtn)
        AppStart.runUntil(5000) { app.toast() == "Password changed successfully" }
        assertEquals("Password changed successfully", app.toast())
        // A changed password ends the session, so the flag must turn false.
        AppStart.runUntil(3000) { !AppController.getInstance().isLoggedIn2 }
        assertFalse(AppController.getInstance().isLoggedIn2)
        // The server now takes the new password (and asks for the login code) and refuses the old one.
        assertEquals(true, AppJobs.post("v1/users/session", """{"email":"$email","password":"NewSecret456!"}""").contains("\"OTP\""))
        assertEquals(true, AppJobs.post("v1/users/session", """{"email":"$email","password":"${AppJobs.PASSWORD}"}""").contains("\"error\":true"))
    }

    /**
     * Null when no account has this e-mail, which tests use to see an account removed or moved to
     * another address.
     */
    private fun account(email: String) = synchronized(AppStart.server.hub) { AppStart.server.hub.accounts.find(email, null) }

    /**
     * Throws when the account is gone, so callers may use its fields directly.
     */
    private fun user(email: String) = account(email)!!

    /** The security centre (P3), once it shows the account's settings. */
    private fun security() {
        app.tap(R.id.securityTv)
        app.await<SecurityFragment>()
        AppStart.runUntil(5000) { app.has(R.id.mainLayout) }
    }

    /** Confirms the dialog that asks before a change: its button that says so. */
    private fun confirm() {
        val dialog = app.await<ConfirmDialogFragment>().requireView()
        // Clicks the only button labelled Confirm; single fails if there is none or more than one.
        AppStart.views(dialog).filterIsInstance<Button>().single { it.text == "Confirm" }.performClick()
    }

    /** The security check (P16): asks the server for a new e-mail code, types it (and the authenticator's code for [secret], the SMS code sent to [phone]) and confirms; with [wrong], that input's code goes wrong first. */
    private fun verifyByEmail(email: String, secret: String? = null, phone: String? = null, wrong: Int? = null) {
        app.await<SecurityVerificationFragment>()
        // The order matters: every code is typed before wrongCodeFirst runs, because that step
        // saves the field's current text as the right code.
        typeSentCode(R.id.resendEmailOtpTv, R.id.emailOtpInputEt, email)
        // The authenticator code comes from the server's totp for the secret, so there is no send
        // to wait for.
        secret?.let { app.type(R.id.totpInputEt, AppStart.server.totp(it)) }
        phone?.let { typeSentCode(R.id.resendPhoneOtpTv, R.id.phoneOtpInputEt, it) }
        wrong?.let { wrongCodeFirst(it, "The verification code is wrong or has expired") }
        app.tap(R.id.confirmBtn)
    }

    /** Confirms with a wrong code in [input]: the server refuses it with [message] and spends no code or token, so the right code, typed back, then goes through. */
    private fun wrongCodeFirst(input: Int, message: String) {
        // Saves the code typed earlier so it can be typed back after the refusal.
        val right = app.view<EditText>(input).text.toString()
        // Uses whichever fixed code differs from the right one (if the right one is the first, the
        // second is typed), so this guess can never pass.
        app.type(input, if (right == "000000") "111111" else "000000")
        app.tap(R.id.confirmBtn)
        AppStart.runUntil(5000) { app.toast() == message }
        assertEquals(message, app.toast())
        app.type(input, right)
    }

    /** Asks the server for a new code to [dest] with the [resend] button and types it into [input]. */
    private fun typeSentCode(resend: Int, input: Int, dest: String) {
        // The last code sent to this destination, possibly null; the wait ends only once a newer
        // one arrives, so a stale code is never typed.
        val earlier = AppStart.server.lastCode(dest)
        app.tap(resend)
        AppStart.runUntil(3000) { AppStart.server.lastCode(dest) != earlier }
        app.type(input, AppStart.server.lastCode(dest)!!)
    }

    /** Turns a factor off with its screen's [switch] once the switch shows it on, through the security check. */
    private fun switchOff(switch: Int, email: String, secret: String? = null, phone: String? = null, wrong: Int? = null) {
        // Waits until the switch shows the factor on, because the screen loads that state from the
        // server.
        AppStart.runUntil(3000) { app.view<CompoundButton>(switch).isChecked }
        app.view<CompoundButton>(switch).performClick()
        verifyByEmail(email, secret, phone, wrong)
    }

    @Test
    fun p6ChangeTheEmailWithTheCodeSentToTheNewAddress() {
        val email = "pax@example.com"
        profile(email)
        // The id is read before the change, so the test can show that the same account now carries
        // the new address.
        val id = user(email).id
        security()
        app.tap(R.id.emailSectionCL)
        app.await<EmailVerifyMainFragment>()
        app.tap(R.id.emailTitleTv)
        confirm()
        verifyByEmail(email)
        app.await<EmailChangeFragment>()
        app.type(R.id.emailInputEt, "pax2@example.com")
        // The new address gets a code of its own, read from the server's record for that address.
        typeSentCode(R.id.resendEmailOtpTv, R.id.emailOtpInputEt, "pax2@example.com")
        app.tap(R.id.confirmBtn)
        AppStart.runUntil(5000) { account("pax2@example.com") != null }
        assertEquals(id, account("pax2@example.com")?.id)
        // Changing the e-mail ends the session too.
        AppStart.runUntil(3000) { !AppController.getInstance().isLoggedIn2 }
        assertFalse(AppController.getInstance().isLoggedIn2)
    }

    @Test
    fun p7RemoveTheEmailWhenAPhoneIsBound() {
        val email = "pia7@example.com"
        profile(email)
        // Binds a phone directly on the server so the account keeps a way in once the e-mail goes;
        // the phone code then joins the check.
        synchronized(AppStart.server.hub) { user(email).phone = "+12015550107" }
        security()
        app.tap(R.id.emailSectionCL)
        app.await<EmailVerifyMainFragment>()
        switchOff(R.id.emailVerificationSc, email, phone = "+12015550107")
        AppStart.runUntil(5000) { account(email) == null }
        // The account is now found by phone alone, and its e-mail is null.
        assertEquals(null, synchronized(AppStart.server.hub) { AppStart.server.hub.accounts.find(null, "+12015550107")!!.email })
    }

    @Test
    fun p8BindAPhoneWithTheCodeSentToIt() {
        val email = "pia8@example.com"
        profile(email)
        security()
        app.tap(R.id.phoneSectionCL)
        app.await<PhoneVerifyMainFragment>()
        app.tap(R.id.phoneTitleTv)
        verifyByEmail(email)
        app.await<PhoneVerifyChangeFragment>()
        app.view<CountryCodePicker>(R.id.countryCodePicker).setCountryForNameCode("US")
        app.type(R.id.phoneNumberInputEt, "2015550108")
        // With the country set to US, the dialling code plus the typed number make up the
        // destination whose sent code is read here.
        typeSentCode(R.id.resendPhoneOtpTv, R.id.phoneOtpInputEt, "+12015550108")
        app.tap(R.id.confirmBtn)
        AppStart.runUntil(5000) { user(email).phone != null }
        assertEquals("+12015550108", user(email).phone)
    }

    @Test
    fun p9RemoveThePhone() {
        val email = "pia9@example.com"
        profile(email)
        synchronized(AppStart.server.hub) { user(email).phone = "+12015550109" }
        security()
        app.tap(R.id.phoneSectionCL)
        app.await<PhoneVerifyMainFragment>()
        // wrong makes the phone code fail once before the right one goes through.
        switchOff(R.id.phoneVerificationSc, email, phone = "+12015550109", wrong = R.id.phoneOtpInputEt)
        AppStart.runUntil(5000) { user(email).phone == null }
        assertEquals(null, user(email).phone)
    }

    @Test
    fun p10EnableTheAuthenticatorWithItsSecretAndCode() {
        val email = "pen@example.com"
        profile(email)
        security()
        app.tap(R.id.googleSectionCL)
        app.await<GoogleAuthMainFragment>()
        AppStart.runUntil(5000) { app.has(R.id.googleAuthConfirmMarkIv) }
        // With no secret on the account, the main screen's action reads as enrol; p11 checks the
        // remove text once a secret exists.
        assertEquals(app.activity.getString(R.string.enroll_google_auth), app.view<TextView>(R.id.googleAuthConfirmMarkIv).text.toString())
        app.tap(R.id.googleAuthConfirmMarkIv)
        verifyByEmail(email)
        app.await<GoogleAuthOneFragment>()
        app.tap(R.id.confirmBtn)
        // The secret is read from the screen that also shows the QR code, and the account must end
        // up with the same value.
        val secret = app.await<GoogleAuthTwoFragment>().let { app.view<TextView>(R.id.googleAuthCodeTv).text.toString() }
        assertNotNull(app.view<ImageView>(R.id.qrCodeIv).drawable)
        app.tap(R.id.confirmBtn)
        app.await<GoogleAuthThreeFragment>()
        app.type(R.id.totpInputEt, AppStart.server.totp(secret))
        // The right code was typed first so this step can save it, try a wrong one and type it
        // back.
        wrongCodeFirst(R.id.totpInputEt, "Invalid authenticator code")
        app.tap(R.id.confirmBtn)
        AppStart.runUntil(5000) { user(email).totpSecret != null }
        assertEquals(secret, user(email).totpSecret)
    }

    @Test
    fun p11DisableTheAuthenticatorWithBothCodes() {
        val email = "pip@example.com"
        profile(email)
        // Sets a new secret on the account under the lock and keeps it, so the check can compute
        // the authenticator code.
        val secret = synchronized(AppStart.server.hub) { Totp.newSecret().also { user(email).totpSecret = it } }
        security()
        app.tap(R.id.googleSectionCL)
        app.await<GoogleAuthMainFragment>()
        AppStart.runUntil(5000) { app.has(R.id.googleAuthConfirmMarkIv) }
        assertEquals(app.activity.getString(R.string.remove_google_auth), app.view<TextView>(R.id.googleAuthConfirmMarkIv).text.toString())
        // Passing the secret adds the authenticator code to the e-mail code, which are the two
        // codes the test name means.
        switchOff(R.id.googleAuthVerificationSc, email, secret)
        AppStart.runUntil(5000) { user(email).totpSecret == null }
        assertEquals(null, user(email).totpSecret)
    }

    @Test
    fun p12SetTheAntiPhishingCode() {
        val email = "pet@example.com"
        profile(email)
        security()
        app.tap(R.id.antiPhishingCl)
        app.await<AntiPhishingMainFragment>()
        app.tap(R.id.antiPhishingTitleTv)
        app.await<AntiPhishingInfoFragment>()
        app.tap(R.id.buttonVerify)
        verifyByEmail(email)
        app.await<AntiPhishingChangeFragment>()
        app.type(R.id.card_edit_text, "Blue7Fox")
        // The code reaches the server after the title tap, with no confirm button pressed.
        app.tap(R.id.top_title)
        AppStart.runUntil(5000) { user(email).antiPhishing != null }
        assertEquals("Blue7Fox", user(email).antiPhishing)
    }

    @Test
    fun p13RemoveTheAntiPhishingCode() {
        val email = "pim@example.com"
        profile(email)
        // A code set on the server first lets the switch load as on.
        synchronized(AppStart.server.hub) { user(email).antiPhishing = "Blue7Fox" }
        security()
        app.tap(R.id.antiPhishingCl)
        app.await<AntiPhishingMainFragment>()
        switchOff(R.id.antiPhishingVerificationSc, email)
        AppStart.runUntil(5000) { user(email).antiPhishing == null }
        assertEquals(null, user(email).antiPhishing)
    }

    @Test
    fun p14DeleteTheAccount() {
        val email = "pod@example.com"
        profile(email)
        security()
        app.tap(R.id.deleteAccountCv)
        confirm()
        verifyByEmail(email)
        // Deleting removes the account from the server and then ends the session.
        AppStart.runUntil(5000) { account(email) == null }
        assertEquals(null, account(email))
        AppStart.runUntil(3000) { !AppController.getInstance().isLoggedIn2 }
        assertFalse(AppController.getInstance().isLoggedIn2)
    }

    @Test
    fun p16AWrongCodeStaysOnTheSecurityCheckWithTheServersMessage() {
        val email = "pug@example.com"
        profile(email)
        security()
        app.tap(R.id.antiPhishingCl)
        app.await<AntiPhishingMainFragment>()
        app.tap(R.id.antiPhishingTitleTv)
        app.await<AntiPhishingInfoFragment>()
        app.tap(R.id.buttonVerify)
        app.await<SecurityVerificationFragment>()
        // Types a fixed code without fetching the real one, so the refusal below is expected.
        app.type(R.id.emailOtpInputEt, "000000")
        app.tap(R.id.confirmBtn)
        AppStart.runUntil(5000) { app.toast().isNotEmpty() }
        assertEquals("The verification code is wrong or has expired", app.toast())
        assertNotNull(app.screen<SecurityVerificationFragment>())
    }

    @Test
    fun p2APhotoFromTheGalleryIsCroppedAndUploaded() {
        val email = "phu@example.com"
        profile(email)
        app.tap(R.id.changeProfilePictureCv)
        app.await<EditProfilePictureDialog>().requireView().findViewById<View>(R.id.openGalleryTv)!!.performClick()
        // Open gallery starts the cropper for a result; the short run lets that start be recorded
        // before it is read.
        AppStart.runUntil(500)
        // The cropper (another app's screen) hands back the cropped picture.
        val photo = File(app.activity.cacheDir, "cropped.png").apply { writeBytes(byteArrayOf(-119, 80, 78, 71, 13, 10, 26, 10, 1, 2, 3)) }
        val crop = shadowOf(app.activity).nextStartedActivityForResult
        // "Open gallery" asks the cropper for the gallery alone, not the camera.
        val sources = crop.intent.getBundleExtra("CROP_IMAGE_EXTRA_BUNDLE")!!.getParcelable<CropImageOptions>("CROP_IMAGE_EXTRA_OPTIONS")!!
        assertEquals(true to false, sources.imageSourceIncludeGallery to sources.imageSourceIncludeCamera)
        // The result carries the file's URI as the cropped image; its other arguments are left
        // null, empty or zero.
        val result = Intent().putExtra("CROP_IMAGE_EXTRA_RESULT", CropImage.ActivityResult(null, Uri.fromFile(photo), null, FloatArray(8), Rect(), 0, Rect(), 1))
        // Delivers RESULT_OK for the same intent, as the cropper does when it finishes.
        shadowOf(app.activity).receiveResult(crop.intent, Activity.RESULT_OK, result)
        AppStart.runUntil(5000) { user(email).avatar != null }
        // The server stores the upload as a data URI: the png prefix followed by the file's bytes
        // in Base64.
        assertEquals("data:image/png;base64," + Base64.getEncoder().encodeToString(photo.readBytes()), user(email).avatar)
    }

    @Test
    fun p2RemoveTheProfilePhoto() {
        val email = "pho@example.com"
        app.logIn(AppJobs.register(email))
        // Sets an avatar on the server first so there is a photo to remove.
        synchronized(AppStart.server.hub) { user(email).avatar = "https://cdn.exchange.example/avatars/pho.png" }
        app.tab(R.id.home)
        app.tap(R.id.imgAccount)
        app.await<ProfileFragment>()
        app.tap(R.id.changeProfilePictureCv)
        app.await<EditProfilePictureDialog>().requireView().findViewById<View>(R.id.removePhotoTv)!!.performClick()
        AppStart.runUntil(5000) { user(email).avatar == null }
        assertEquals(null, user(email).avatar)
    }

    @Test
    fun t2TheThemeIconSwitchesToDarkMode() {
        profile("tod@example.com")
        // The night mode is process-wide, so the earlier mode is kept and put back in finally for
        // the later tests.
        val before = AppCompatDelegate.getDefaultNightMode()
        try {
            app.tap(R.id.themeIv)
            AppStart.runUntil(1000)
            assertEquals(AppCompatDelegate.MODE_NIGHT_YES, AppCompatDelegate.getDefaultNightMode())
        } finally {
            AppCompatDelegate.setDefaultNightMode(before)
            AppStart.runUntil(500)
        }
    }

    @Test
    fun p5AWrongOldPasswordIsRefusedAndTheSessionStays() {
        val email = "pow@example.com"
        profile(email)
        security()
        app.tap(R.id.changePassCv)
        verifyByEmail(email)
        // Allows up to a minute, since the check and the screen change can be slow here.
        app.await<ChangePasswordFragment>(60000)
        app.type(R.id.oldPassInputEt, "Wrong1234!")
        app.type(R.id.newPassInputEt, "NewSecret456!")
        app.type(R.id.confirmNewPassInputEt, "NewSecret456!")
        app.tap(R.id.confirmBtn)
        // A loaded machine takes seconds: the wait ends as soon as the refusal shows.
        AppStart.runUntil(60000) { app.toast() == "The current password is wrong" }
        assertEquals("The current password is wrong", app.toast())
        assertNotNull(app.screen<ChangePasswordFragment>())
        // Unlike the successful change in p5, the refusal must not end the session.
        assertTrue(AppController.getInstance().isLoggedIn2)
        // The refusal spends no security change token: the right password then goes through on the same screen.
        app.type(R.id.oldPassInputEt, AppJobs.PASSWORD)
        app.tap(R.id.confirmBtn)
        AppStart.runUntil(60000) { app.toast() == "Password changed successfully" }
        assertEquals("Password changed successfully", app.toast())
    }

    @Test
    fun t1PickingACommunicationLanguageSetsItOnTheServer() {
        profile("tia@example.com")
        app.tap(R.id.communicationLanguageLayout)
        // The language list is the screen's only RecyclerView.
        val list = AppStart.views(app.await<SetEmailLanguageFragment>().requireView()).filterIsInstance<RecyclerView>().single()
        AppStart.runUntil(3000) { list.childCount > 0 }
        (0 until list.childCount).map { list.getChildAt(it) }.first { "Russian" in texts(it) }.performClick()
        val language = { synchronized(AppStart.server.hub) { AppStart.server.hub.accounts.find("tia@example.com", null)!!.language } }
        // The language is null for an account that has none set, so any value means the pick
        // reached the server.
        AppStart.runUntil(3000) { language() != null }
        // The server stores the pick as the code RU for Russian.
        assertEquals("RU", language())
    }
}
