package com.dorritro.android.jobs.app

import android.view.View
import com.dorritro.android.AppController
import com.dorritro.android.AppStart
import com.dorritro.android.jobs.app.AppJobs.Companion.texts
import com.dorritro.android.R
import androidx.recyclerview.widget.RecyclerView
import com.dorritro.android.ui.comlang.SetEmailLanguageFragment
import com.dorritro.android.ui.profile.ProfileFragment
import com.dorritro.android.ui.security.SecurityFragment
import com.dorritro.android.ui.security.activities.LoginActivitiesFragment
import com.dorritro.android.ui.security.changepass.ChangePasswordFragment
import com.dorritro.android.ui.security.verification.SecurityVerificationFragment
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** P1 the profile, P3 the security centre, P5 changing the password (which logs out), P15 the login activities, T1 the communication language; each from a logged-in start through Home's account icon. */
@RunWith(RobolectricTestRunner::class)
class ProfileJobsTest {
    companion object {
        @JvmStatic @BeforeClass
        fun serve() {
            AppStart.server
        }
    }

    private lateinit var app: AppJobs

    @Before
    fun start() {
        app = AppJobs()
    }

    @After
    fun close() = app.close()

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
        assertTrue(texts(view).containsAll(listOf("pia***@***.com", id.toString())))
    }

    @Test
    fun p3SecurityCentreShowsTheEnabledFactorsAndTheLastLogin() {
        profile("pat@example.com")
        app.tap(R.id.securityTv)
        val view = app.await<SecurityFragment>().requireView()
        AppStart.runUntil(5000) { texts(view).any { "127.0.0.1" in it } }
        assertTrue(texts(view).contains("pat***@***.com"))
        assertTrue(texts(view).any { "127.0.0.1" in it })
    }

    @Test
    fun p15LoginActivitiesListTheServersRecords() {
        profile("pam@example.com")
        app.tap(R.id.securityTv)
        app.await<SecurityFragment>()
        app.tap(R.id.accActivityCv)
        val view = app.await<LoginActivitiesFragment>().requireView()
        val logins = synchronized(AppStart.server.hub) { AppStart.server.hub.accounts.find("pam@example.com", null)!!.logins.size }
        AppStart.runUntil(5000) { texts(view).count { it == "127.0.0.1" } == logins }
        assertEquals(logins, texts(view).count { it == "127.0.0.1" })
    }

    @Test
    fun p5ChangePasswordAfterTheEmailCode() {
        val email = "pol@example.com"
        profile(email)
        app.tap(R.id.securityTv)
        app.await<SecurityFragment>()
        app.tap(R.id.changePassCv)
        app.await<SecurityVerificationFragment>()
        val loginCode = AppStart.server.lastCode(email)
        app.tap(R.id.resendEmailOtpTv)
        AppStart.runUntil(3000) { AppStart.server.lastCode(email) != loginCode }
        app.type(R.id.emailOtpInputEt, AppStart.server.lastCode(email)!!)
        app.tap(R.id.confirmBtn)
        app.await<ChangePasswordFragment>()
        app.type(R.id.oldPassInputEt, AppJobs.PASSWORD)
        app.type(R.id.newPassInputEt, "NewSecret456!")
        app.type(R.id.confirmNewPassInputEt, "NewSecret456!")
        app.tap(R.id.confirmBtn)
        AppStart.runUntil(5000) { app.toast() == "Password changed successfully" }
        assertEquals("Password changed successfully", app.toast())
        AppStart.runUntil(3000) { !AppController.getInstance().isLoggedIn2 }
        assertFalse(AppController.getInstance().isLoggedIn2)
        // The server now takes the new password (and asks for the login code) and refuses the old one.
        assertEquals(true, AppJobs.post("v1/users/session", """{"email":"$email","password":"NewSecret456!"}""").contains("\"OTP\""))
        assertEquals(true, AppJobs.post("v1/users/session", """{"email":"$email","password":"${AppJobs.PASSWORD}"}""").contains("\"error\":true"))
    }

    @Test
    fun t1PickingACommunicationLanguageSetsItOnTheServer() {
        profile("tia@example.com")
        app.tap(R.id.communicationLanguageLayout)
        val list = AppStart.views(app.await<SetEmailLanguageFragment>().requireView()).filterIsInstance<RecyclerView>().single()
        AppStart.runUntil(3000) { list.childCount > 0 }
        (0 until list.childCount).map { list.getChildAt(it) }.first { "Russian" in texts(it) }.performClick()
        val language = { synchronized(AppStart.server.hub) { AppStart.server.hub.accounts.find("tia@example.com", null)!!.language } }
        AppStart.runUntil(3000) { language() != null }
        assertEquals("RU", language())
    }
}
