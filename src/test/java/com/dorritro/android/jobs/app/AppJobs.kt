package com.dorritro.android.jobs.app

import android.content.Intent
import android.hardware.biometrics.BiometricManager
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.RecyclerView
import com.dorritro.android.AppController
import com.dorritro.android.AppStart
import com.dorritro.android.R
import com.dorritro.android.jobs.JobsTest
import com.google.android.material.bottomnavigation.BottomNavigationView
import org.junit.After
import org.junit.Before
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadow.api.Shadow
import org.robolectric.shadows.ShadowBiometricManager
import org.robolectric.shadows.ShadowToast

/** The app's jobs from the start (AppStart) as a user runs them: taps, typing and what the screens show. */
class AppJobs {
    private val controller = AppStart.launch()
    val activity = controller.get() as FragmentActivity
    val root: View = activity.window.decorView

    init {
        AppStart.runUntil(3000)
    }

    /** Ends the activity, so that its observers of the app-wide events take none from later tests. */
    fun close() {
        controller.pause().stop().destroy()
        AppStart.runUntil(200)
    }

    /** Hands the running activity a new intent, as a tapped notification or link does. */
    fun open(intent: Intent) {
        controller.newIntent(intent)
        AppStart.runUntil(500)
    }

    fun <T : View> view(id: Int): T = checkNotNull(root.findViewById<T>(id)) { "no view " + activity.resources.getResourceEntryName(id) }

    fun has(id: Int) = root.findViewById<View>(id)?.isShown == true

    fun tap(id: Int) = check(view<View>(id).performClick())

    fun type(id: Int, text: String) = view<EditText>(id).type(text)

    fun tab(id: Int) {
        AppStart.views(root).filterIsInstance<BottomNavigationView>().single().selectedItemId = id
        AppStart.runUntil(500)
    }

    inline fun <reified T : Fragment> screen(): T? = fragments(activity.supportFragmentManager).filterIsInstance<T>().lastOrNull { it.isResumed }

    inline fun <reified T : Fragment> await(millis: Long = 60_000): T {
        AppStart.runUntil(millis) { screen<T>() != null }
        return checkNotNull(screen<T>()) { "${T::class.simpleName} not shown; shown: " + fragments(activity.supportFragmentManager).map { it.javaClass.simpleName } }
    }

    /** Login from the wallet tab (which asks a guest to log in), with the code that the server sent. */
    fun logIn(email: String, password: String = PASSWORD) {
        tab(R.id.wallet)
        AppStart.runUntil(60_000) { has(R.id.loginBtn) }
        type(R.id.emailInputEt, email)
        type(R.id.passInputEt, password)
        // The sign-up's spent code stays the last one until the code screen asks for the login's.
        val registerCode = AppStart.server.lastCode(email)
        tap(R.id.loginBtn)
        enterCode(email, registerCode)
        // A loaded machine takes seconds: the wait ends as soon as the tabs show again.
        check(AppStart.runUntil(60000) { AppController.getInstance().isLoggedIn2 && screen<com.dorritro.android.ui.MainFragment>() != null && AppStart.views(root).any { it is BottomNavigationView && it.isShown } }) {
            "login not done; toast: " + toast() + "; shown: " + fragments(activity.supportFragmentManager).map { it.javaClass.simpleName } + "\n" + AppStart.dump(root)
        }
    }

    /** Types the one-time code that the server sent last to [destination], once it is not [spent], into the code screen. */
    fun enterCode(destination: String, spent: String? = null) {
        AppStart.runUntil(60_000) { has(R.id.code_input) && AppStart.server.lastCode(destination).let { it != null && it != spent } }
        type(R.id.code_input, AppStart.server.lastCode(destination)!!)
    }

    /** Every text of the last toast (the app's error and info messages). */
    fun toast(): String = ShadowToast.getLatestToast()?.view?.let { v -> AppStart.views(v).filterIsInstance<TextView>().map { it.text }.filter { it.isNotEmpty() }.joinToString(" ") } ?: ""

    companion object {
        const val PASSWORD = "Secret123!"

        /** The texts that [root] shows, non-empty, in view order. */
        fun texts(root: View): List<String> =
            AppStart.views(root).filter { it.isShown }.filterIsInstance<TextView>().map { it.text.toString() }.filter { it.isNotEmpty() }

        /** The rows of the lists shown under [root]. */
        fun rows(root: View): List<View> =
            AppStart.views(root).filterIsInstance<RecyclerView>().filter { it.isShown }.flatMap { rv -> (0 until rv.childCount).map { rv.getChildAt(it) } }

        /** A device with a fingerprint enrolled: Robolectric's biometric service then shows the prompt, which a test answers through ShadowBiometricPrompt. */
        fun fingerprint() = Shadow.extract<ShadowBiometricManager>(RuntimeEnvironment.getApplication().getSystemService(BiometricManager::class.java)).run {
            setCanAuthenticate(true)
            setAuthenticatorType(BiometricManager.Authenticators.BIOMETRIC_STRONG)
        }

        fun fragments(fm: FragmentManager): List<Fragment> = fm.fragments.flatMap { listOf(it) + fragments(it.childFragmentManager) }

        fun EditText.type(text: String) {
            requestFocus()
            setText(text)
            AppStart.runUntil(200)
        }

        fun post(path: String, json: String): String = AppStart.backend(path, json)

        /** A backend GET with the app's own access token, as the server answers it. */
        fun get(path: String): String = AppStart.backend(path, token = AppController.getInstance().accessToken)

        /** An account made on the server directly (not through the app). */
        fun register(email: String, password: String = PASSWORD): String {
            post("v1/otps", """{"issue":"REGISTER","email":"$email"}""")
            post("v1/users", """{"email":"$email","password":"$password","otp":"${AppStart.server.lastCode(email)}"}""")
            return email
        }
    }
}

/** The app job tests' base: a started app (AppJobs) for each test, ended after it. */
abstract class AppJobsTest : JobsTest() {
    protected lateinit var app: AppJobs

    @Before
    fun start() {
        app = AppJobs()
    }

    @After
    fun close() = app.close()
}
