package com.dorritro.android

import android.app.Activity
import android.graphics.Bitmap
import android.graphics.Canvas
import android.net.ConnectivityManager
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer
import app.result.OneShotEvent
import com.dorritro.android.jobs.app.AppJobs.Companion.fragments
import com.dorritro.android.ui.base.BaseViewModel
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import java.io.File
import java.util.Collections
import java.util.WeakHashMap
import java.util.concurrent.TimeUnit
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowLooper
import stubs.server.StubServer

/**
 * Starts the app the way Android does, for the README's start command (StartApp) and MainScreenTest:
 * the stand-in server runs on 127.0.0.1 with its addresses set as the app's server settings before
 * Robolectric creates AppController from the manifest; the manifest's launcher activity is built and
 * run through its lifecycle, and the main looper and the app's background work run until the screen
 * settles.
 */
object AppStart {
    /** Started once per sandbox, before the application (call it from @BeforeClass). */
    val server: StubServer by lazy {
        StubServer().apply { start(); properties().forEach { (key, value) -> System.setProperty(key, value) } }
    }

    /** Builds the launcher activity that the manifest names, takes it to resumed and waits until the tabs show (failing with what shows if they don't). */
    fun launch(): ActivityController<Activity> {
        // Other tests in this JVM may have pointed the server settings at their own stand-in.
        server.properties().forEach { (key, value) -> System.setProperty(key, value) }
        takeLeftEvents()
        val context = RuntimeEnvironment.getApplication()
        val intent = context.packageManager.getLaunchIntentForPackage(context.packageName)!!
        @Suppress("UNCHECKED_CAST")
        val activity = Class.forName(intent.component!!.className) as Class<Activity>
        return Robolectric.buildActivity(activity, intent).setup().also { started ->
            val root = started.get().window.decorView
            // The splash screen covers the main screen until its checks are done; a loaded machine takes seconds.
            check(runUntil(60_000) { views(root).any { it is BottomNavigationView && it.isShown } }) {
                "the tabs don't show; shown: " + fragments((started.get() as FragmentActivity).supportFragmentManager).map { it.javaClass.simpleName } + "\n" + dump(root)
            }
        }
    }

    /**
     * Leaves the app's session store as a login does ([session]: the server's answer to a sign-up or login):
     * the tokens, then the exchange key, secret and trading flags that the code screen fetches from
     * v1/users/credentials (the private stream signs its auth with them as soon as it opens).
     */
    fun keepSession(session: JsonObject) {
        accountrepo.SessionManager.clearState().also { app.core.AppState.reset() } // as a logout before the login leaves them
        val app = AppController.getInstance()
        val access = session.getAsJsonObject("accessToken")
        val refresh = session.getAsJsonObject("refreshToken")
        app.saveAccessToken(access["token"].asString, access["expiredIn"].asLong, access["expiredAt"].asLong)
        app.saveRefreshToken(refresh["token"].asString, refresh["expiredIn"].asLong, refresh["expiredAt"].asLong)
        val keys = JsonParser.parseString(backend("v1/users/credentials", token = access["token"].asString)).asJsonObject.getAsJsonObject("result")
        app.updateTradingFlags(keys["key"].asString, keys["secret"].asString, keys["spotEnabled"].asBoolean, keys["marginEnabled"].asBoolean, keys["futuresEnabled"].asBoolean)
    }

    /** The stand-in backend's answer to [path]: a GET, or [method] with the JSON [body]; signed in with [token] when given. */
    fun backend(path: String, body: String? = null, token: String? = null, method: String = "POST"): String {
        val request = Request.Builder().url(server.backendUrl + path).apply { if (token != null) header("Authorization", "Bearer $token") }
            .apply { if (body != null) method(method, body.toRequestBody("application/json".toMediaType())) }.build()
        return OkHttpClient().newCall(request).execute().use { it.body!!.string() }
    }

    /** Takes the app-wide events that an earlier test in this JVM left behind: a new process starts with none. */
    private fun takeLeftEvents() = with(BaseViewModel) {
        listOf(networkErrorData, generalErrorData, validationErrorData, codeData, messageData).forEach {
            @Suppress("UNCHECKED_CAST") val data = it as LiveData<OneShotEvent<*>>
            val take = Observer<OneShotEvent<*>> { event -> event.takeValue() }
            data.observeForever(take)
            ShadowLooper.idleMainLooper()
            data.removeObserver(take)
        }
    }

    private val told = Collections.newSetFromMap(WeakHashMap<ConnectivityManager.NetworkCallback, Boolean>())

    /** Tells each network callback that the app registers that the network is there, as Android does on a device. */
    private fun network() {
        val manager = RuntimeEnvironment.getApplication().getSystemService(ConnectivityManager::class.java)
        val network = manager?.activeNetwork ?: return
        shadowOf(manager).networkCallbacks.filter { told.add(it) }.forEach { it.onAvailable(network) }
    }

    /** Lets real and looper time pass, in steps, until [done] holds or [millis] are over. */
    fun runUntil(millis: Long, done: () -> Boolean = { false }): Boolean {
        val end = System.currentTimeMillis() + millis
        while (System.currentTimeMillis() < end) {
            network()
            ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS)
            if (done()) return true
            Thread.sleep(100)
        }
        ShadowLooper.shadowMainLooper().idle()
        return done()
    }

    /** Every view under [root], depth first. */
    fun views(root: View): List<View> =
        listOf(root) + if (root is ViewGroup) (0 until root.childCount).flatMap { views(root.getChildAt(it)) } else emptyList()

    /** The view tree, one view a line: class, id name, visibility, size and text. */
    fun dump(root: View, depth: Int = 0): String {
        val id = if (root.id == View.NO_ID) "-" else runCatching { root.resources.getResourceEntryName(root.id) }.getOrDefault("#" + Integer.toHexString(root.id))
        val visibility = when (root.visibility) { View.VISIBLE -> "visible"; View.INVISIBLE -> "invisible"; else -> "gone" }
        val text = (root as? TextView)?.text?.let { " \"$it\"" } ?: ""
        val line = "  ".repeat(depth) + "${root.javaClass.name} $id $visibility ${root.width}x${root.height}$text\n"
        return line + if (root is ViewGroup) (0 until root.childCount).joinToString("") { dump(root.getChildAt(it), depth + 1) } else ""
    }

    /** Draws the activity's decor view into a PNG and writes its view tree beside it. */
    fun record(activity: Activity, png: File, views: File) {
        check(Looper.myLooper() == Looper.getMainLooper())
        val root = activity.window.decorView
        val bitmap = Bitmap.createBitmap(root.width, root.height, Bitmap.Config.ARGB_8888)
        root.draw(Canvas(bitmap))
        png.parentFile.mkdirs()
        png.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        views.writeText(dump(root))
    }
}
