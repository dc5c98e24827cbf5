/*
 * The view model turns incoming intents into browser or navigation actions and keeps account data
 * refreshed while the screen is active. handleIntent sends an "url" extra to handleUrl, where web
 * links are rebuilt by buildUri and opened, and app-scheme links select a market pair before
 * navigating. Intent data goes through the deep-link path, which loads a signal and then
 * navigates. refresh starts the token, installation-ID and, for logged-in users, token-refresh
 * work, and each refresh emission triggers updateUserInfo. pause cancels both jobs, and refresh
 * calls it first so that two refresh cycles never overlap.
 */
package com.dorritro.android.utils

import android.content.Context
import android.content.Intent
import android.net.Uri
import androidx.lifecycle.viewModelScope
import account.DeleteAccountUseCase
import account.GetAccountLimitsUseCase
import account.GetAccountSettingsUseCase
import account.GetAccountTokenUseCase
import account.LogoutUseCase
import account.SetPasswordHashUseCase
import account.TwoFactorEnabledUseCase
import com.dorritro.android.R
import com.dorritro.android.ui.base.BaseViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import errors.ErrorMessage
import app.firebase.FcmTokenRepository
import app.firebase.InstallationIdRepository
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.flow.onEach
import market.request.MarketInfoUseCase
import market.request.MarketPairUseCase
import exchange.model.AssetPair
import exchange.model.ProductCategory
import signal.GetSignalUseCase
import app.utils.LinkOpener
import app.utils.UiEvents
import javax.inject.Inject

@HiltViewModel
class ActivityMainViewModel @Inject constructor(
    private val updateUserProfileUseCase: DeleteAccountUseCase,
    private val updateUserCredentialsUseCase: LogoutUseCase,
    private val getSecurityStatusUseCase: GetAccountSettingsUseCase,
    private val refreshTokenUseCase: GetAccountLimitsUseCase,
    private val getUserAccessTokenUseCase: GetAccountTokenUseCase,
    private val storeCurrentPairUseCase: MarketPairUseCase,
    private val getCurrentPairUseCase: MarketInfoUseCase,
    private val checkUserIsLogInUseCase: TwoFactorEnabledUseCase,
    private val sendPushNotificationClickedUseCase: SetPasswordHashUseCase,
    private val getFirebaseTokenUseCase: FcmTokenRepository,
    private val getFirebaseIdUseCase: InstallationIdRepository,
    private val getSignalUseCase: GetSignalUseCase
) : BaseViewModel() {

    /**
     * initJob holds the work started by refresh, and updateInfoJob holds the latest updateUserInfo
     * work; pause cancels both and clears them.
     */
    private var initJob: Job? = null
    private var updateInfoJob: Job? = null

    /**
     * Maps each notification hash to the number of report attempts started for it; it is only read
     * or written inside the synchronized block.
     */
    private val pushNotificationCounts = mutableMapOf<String, Int>()

    private fun buildUri(uri: Uri, withToken: Boolean): Uri {
        val uriBuilder = Uri.Builder()
            .scheme(uri.scheme)
            .authority(uri.authority)
        uri.pathSegments.forEach {
            uriBuilder.appendPath(it)
        }
        uriBuilder.appendQueryParameter("isMobile", "true")
        // The access token goes only to the app's own site, never to another host.
        if (withToken && uri.host.let { it == "exchange.example" || it?.endsWith(".exchange.example") == true }) {
            uriBuilder.appendQueryParameter(
                "accessToken", getUserAccessTokenUseCase.execute(
                    GetAccountTokenUseCase.GetAccountTokenRequirements()
                )
            )
        }
        uriBuilder.fragment(uri.fragment)
        return uriBuilder.build()
    }

    /**
     * Only the first emitted pair is used; an error is printed and yields null.
     */
    private suspend fun getCurrentPair(productCategory: ProductCategory): AssetPair? {
        return getCurrentPairUseCase.execute(MarketInfoUseCase.InfoParams(productCategory))
            .catch { it.printStackTrace() }.firstOrNull()
    }

    /**
     * Completes after the first emission; the handler lambda waits one second and then calls this
     * method again.
     */
    private suspend fun getUserProfile() {
        handleCatchOrCall(updateUserProfileUseCase.execute(DeleteAccountUseCase.DeleteAccountRequirements())) {
            it.printStackTrace()
            delay(1000L)
            getUserProfile()
        }.firstOrNull()
    }

    /**
     * The click report is launched separately, so opening the link does not wait for it.
     */
    private fun openUrl(context: Context, uri: Uri, withToken: Boolean, hash: String?) {
        sendPushNotificationRequest(hash)
        LinkOpener.openUri(context, buildUri(uri, withToken))
    }

    private fun handleDeepLinkUri(uri: Uri) {
        // A URI without a scheme is ignored, as is any scheme other than the two listed.
        when (uri.scheme ?: return) {
            "https" -> {
                // For https, only the "/signal" path is handled, while the app scheme accepts any
                // host or path.
                if (uri.path == "/signal") {
                    handleDeepLinkSignal(uri)
                }
            }
            "dorritro" -> {
                handleDeepLinkSignal(uri)
            }
        }
    }

    private fun handleDeepLinkSignal(uri: Uri) {
        // Without an "id" query parameter, nothing is loaded.
        val id = uri.getQueryParameter("id") ?: return
        viewModelScope.launch(Dispatchers.IO) {
            // The login check runs before the fetch, so a logged-out user gets only the error
            // message.
            if (!isUserLoggedIn()) {
                postError(
                    ErrorMessage(
                        message = "In order to use signal, you need to login first!",
                        title = R.string.value_error
                    )
                )
                return@launch
            }
            // Only the first signal is used; savePair gets a zero delay, and the navigation event
            // carries the signal itself.
            getSignalUseCase.run(GetSignalUseCase.GetSignalRequirements(id))
                .onEach { signal ->
                    savePair(
                        ProductCategory.FUTURES,
                        signal.symbol,
                        0L
                    ) {
                        UiEvents.emit(
                            NavigationEvent.OpenWithType(StartType.Default, true, signal)
                        )
                    }
                }
                .catch {
                    it.printStackTrace()
                }
                .firstOrNull()
        }
    }

    /**
     * The category comes from the URI host, and unknown categories are ignored; futures and spot
     * emit different navigation events.
     */
    private fun handleInternalAction(category: String?, pair: String?) {
        category ?: return
        when (category) {
            "futures" -> {
                savePair(ProductCategory.FUTURES, pair) {
                    UiEvents.emit(
                        NavigationEvent.OpenWithType(StartType.Default)
                    )
                }
            }
            "spot" -> {
                savePair(ProductCategory.SPOT, pair) {
                    UiEvents.emit(
                        NavigationEvent.StartTypeAction(StartType.Default)
                    )
                }
            }
        }
    }

    private fun handleUrl(context: Context, url: String, authRequired: Boolean, hash: String?) {
        val uri = Uri.parse(url)
        // The scheme is compared in lowercase, so "HTTPS" is treated the same as "https".
        when (uri.scheme?.lowercase() ?: return) {
            "http", "https" -> {
                openUrl(context, uri, authRequired, hash)
            }
            "dorritro" -> {
                handleInternalAction(uri.host, uri.getQueryParameter("pair"))
            }
        }
    }

    private fun isUserLoggedIn(): Boolean {
        // Comparing with true means a null result counts as not logged in.
        return checkUserIsLogInUseCase.invoke(TwoFactorEnabledUseCase.TwoFactorEnabledRequirements()) == true
    }

    /**
     * Awaits the first emission and discards the value.
     */
    private suspend fun getFirebaseId() {
        getFirebaseIdUseCase.loadInstallationId(InstallationIdRepository.Requirements()).firstOrNull()
    }

    private suspend fun getFirebaseToken() {
        getFirebaseTokenUseCase.loadToken(FcmTokenRepository.Requirements()).firstOrNull()
    }

    /**
     * Each emission from the refresh flow starts updateUserInfo; on failure, the handler waits ten
     * seconds and calls refreshToken again.
     */
    private suspend fun refreshToken() {
        handleCatchOrCall(refreshTokenUseCase
            .execute(GetAccountLimitsUseCase.Requirements())
            .onEach {
                updateUserInfo()
            }
        ) {
            delay(10_000L)
            refreshToken()
        }.firstOrNull()
    }

    /**
     * Runs action once the stored pair already matches symbol, or after storing symbol. The
     * tickSizeFilter of the current pair is compared with symbol; a null symbol skips storing.
     * Otherwise, the new pair is stored with empty extra fields, and action runs for every value
     * the store flow emits. The delay comes after reading the current pair.
     */
    private fun savePair(
        productCategory: ProductCategory,
        symbol: String?,
        delayMs: Long = 500L,
        action: suspend () -> Unit
    ) {
        viewModelScope.launch(Dispatchers.IO) {
            val currentSymbol = getCurrentPair(productCategory)?.tickSizeFilter
            if (delayMs != 0L) {
                delay(delayMs)
            }
            if (symbol == null || currentSymbol == symbol) {
                action()
            } else {
                storeCurrentPairUseCase.execute(
                    MarketPairUseCase.PairParams(
                        productCategory, symbol, "", ""
                    )
                ).collect {
                    action()
                }
            }
        }
    }

    /**
     * A null hash means there is nothing to report.
     */
    private fun sendPushNotificationRequest(c: String?) {
        c ?: return
        // At most three attempts per notification hash
        synchronized(pushNotificationCounts) {
            val count = pushNotificationCounts[c] ?: 0
            // Trace: the first call finds 0 and stores 1; the fourth call finds 3 and returns.
            // This caps each hash at three requests, including the retries from the catch below.
            if (count == 3) {
                return
            }
            pushNotificationCounts[c] = count.plus(1)
        }
        viewModelScope.launch(Dispatchers.IO) {
            sendPushNotificationClickedUseCase.execute(
                SetPasswordHashUseCase.SetPasswordHashRequirements(c)
            ).catch {
                it.printStackTrace()
                // The retry re-enters through the counter above, so it also counts toward the
                // limit of three.
                delay(10_000L)
                sendPushNotificationRequest(c)
            }.firstOrNull()
        }
    }

    /**
     * Same retry pattern as getUserProfile: one-second pause, then a recursive call.
     */
    private suspend fun updateSecurityStatus() {
        handleCatchOrCall(getSecurityStatusUseCase.execute(
            GetAccountSettingsUseCase.GetAccountSettingsRequirements()
        )) {
            it.printStackTrace()
            delay(1000L)
            updateSecurityStatus()
        }.firstOrNull()
    }

    /**
     * Awaits one emission, retrying after one second through the handler lambda.
     */
    private suspend fun updateUserCredentials() {
        handleCatchOrCall(updateUserCredentialsUseCase.execute(LogoutUseCase.LogoutRequirements())) {
            it.printStackTrace()
            delay(1000L)
            updateUserCredentials()
        }.firstOrNull()
    }

    private fun updateUserInfo() {
        // The earlier update is cancelled, so repeated token-refresh emissions leave only one set
        // of updates running; the three children run concurrently and are cancelled along with the
        // parent.
        updateInfoJob?.cancel()
        updateInfoJob = viewModelScope.launch(Dispatchers.IO) {
            launch { updateUserCredentials() }
            launch { updateSecurityStatus() }
            launch { getUserProfile() }
        }
    }

    fun handleIntent(context: Context, intent: Intent) {
        // authRequired counts only when the extra is exactly the string "true"; an intent may
        // carry both an "url" extra and data, and both are then handled.
        intent.getStringExtra("url")?.let {
            handleUrl(context, it, intent.getStringExtra("authRequired") == "true", intent.getStringExtra("hash"))
        }
        intent.data?.let {
            handleDeepLinkUri(it)
        }
    }

    fun refresh() {
        // Cancelling first keeps the jobs of an earlier refresh from running alongside the new
        // ones.
        pause()
        initJob = viewModelScope.launch(Dispatchers.IO) {
            if (isUserLoggedIn()) {
                // The token refresh is a child of initJob, so pause stops it; updateInfoJob lives
                // outside initJob and is cancelled separately.
                launch { refreshToken() }
            }
            launch { getFirebaseToken() }
            launch { getFirebaseId() }
        }
    }

    fun pause() {
        initJob?.cancel()
        initJob = null
        updateInfoJob?.cancel()
        updateInfoJob = null
    }

    companion object

}
