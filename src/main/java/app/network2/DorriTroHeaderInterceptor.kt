/*
 * Adds headers to each request passing through this OkHttp interceptor: a Bearer Authorization
 * header while the user is logged in, and a User-Agent built from the app version, Android
 * release, device model, brand, device name and language. Login state and token are read from
 * TradeSettings on every request, so a login or logout takes effect on the next call.
 */
package app.network2

import android.os.Build
import android.util.Log
import app.trade.error.TradeSettings
import java.io.IOException
import java.util.Locale
import javax.inject.Inject
import javax.inject.Singleton
import okhttp3.Interceptor
import okhttp3.Response

@Singleton
class DorriTroHeaderInterceptor
@Inject constructor(private val userTokenController: TradeSettings) : Interceptor {

    @Throws(IOException::class)
    override fun intercept(chain: Interceptor.Chain): Response {
        val requestBuilder = chain.request().newBuilder()

        // Authorization is added only when isLoggedIn() is true, and its value is built from
        // getAccessToken().
        if (userTokenController.isLoggedIn()) {
            // The log line prints a mask instead of the token, so the token itself is not logged.
            Log.d(
                "DorriTroHeaderInterceptor",
                "Authorization Token: Bearer ***"
            )
            requestBuilder.addHeader(
                "Authorization", "Bearer ${userTokenController.getAccessToken()}"
            )
        }

        // header() replaces any existing User-Agent rather than adding a second one.
        requestBuilder.header("User-Agent", buildUserAgent(chain.request().header("User-Agent") ?: ""))

        return chain.proceed(requestBuilder.build())
    }

    private fun buildUserAgent(baseUserAgent: String): String {

        val appVersion = "3.3.15"
        val androidVer = Build.VERSION.RELEASE
        val model = Build.MODEL
        // Build.BRAND, not Build.MANUFACTURER, fills the manufacturer slot of the string.
        val manufacturer = Build.BRAND
        val product = Build.DEVICE
        val lang = Locale.getDefault().language

        // Locale.US keeps the format independent of the device locale. Example:
        // "Dorritro/3.3.15 (Android 13; <model>; <brand> <device>; en)".
        return String.format(
            Locale.US,
            "%s/%s (Android %s; %s; %s %s; %s)",
            "Dorritro",
            appVersion,
            androidVer,
            model,
            manufacturer,
            product,
            lang
        )
    }



}
