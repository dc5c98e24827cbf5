/*
 * Turns session flags into background work: a one-time app version check, plus retried refreshes
 * of spot instruments, futures instruments and futures VRP configs. start launches these as
 * children of updateJob, so cancelUpdateJob stops them together, including any pending retry
 * delays. The version result becomes one MainViewEvent on events. Dismiss callbacks and some
 * version branches then load promotion banners. Each banner is emitted on promotionBanners, its
 * shown count is synced, and bannersLoaded fires once the banner flow ends. isVersionChecked is
 * shared state that lets later start calls skip the version check.
 */
package com.dorritro.android.ui

import androidx.lifecycle.viewModelScope
import appconfig.AppConfigUseCase
import exchange.model.AppVersionInfo
import app.caldania.model.CaldaNia as PromotionBanner
import com.dorritro.android.BuildConfig
import com.dorritro.android.R
import com.dorritro.android.ui.base.BaseViewModel
import app.futures.usecase.UpdateFuturesInstrumentsUseCase
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import storage.Analytics as Prefs
import app.caldania.domain.GetPromotionBannersUseCase
import app.caldania.domain.CaldaNiaSyncUseCase
import domain.spot.UpdateSpotInstrumentsUseCase
import app.domain.ticker.UpdateFuturesVrpConfigsUseCase
import app.utils.isNumeric

class MainViewModel @Inject constructor(
    private val getAppVersionUseCase: AppConfigUseCase,
    private val getAllAvailablePromotionBannersUseCase: GetPromotionBannersUseCase,
    private val updateCaldaNiaUseCase: CaldaNiaSyncUseCase,
    private val updateSpotInstrumentsUseCase: UpdateSpotInstrumentsUseCase,
    private val updateFuturesInstrumentsUseCase: UpdateFuturesInstrumentsUseCase,
    private val updateFuturesVrpConfigsUseCase: UpdateFuturesVrpConfigsUseCase
) : BaseViewModel() {


    /**
     * With no replay or buffer, an event emitted while nothing collects events is dropped, and an
     * emit with collectors suspends until each of them takes it.
     */
    private val _events = MutableSharedFlow<MainViewEvent>()
    val events = _events.asSharedFlow()
    private val _bannersLoaded = MutableSharedFlow<Unit>()
    val bannersLoaded: SharedFlow<Unit> = _bannersLoaded
    private val _promotionBanners = MutableSharedFlow<PromotionBanner>()
    val promotionBanners: SharedFlow<PromotionBanner> = _promotionBanners
    private var updateJob: Job? = null
    private var isVersionChecked = false


    /**
     * The previous job is always cancelled first, so a call with either flag null only stops
     * earlier work. An active new session gets just the version check. An active resumed session
     * gets the check, if it is still pending, plus all three refreshes.
     */
    fun start(isNewSession: Boolean?, isActive: Boolean?) {
        cancelUpdateJob()
        updateJob = viewModelScope.launch(Dispatchers.Main) {
            if (isNewSession != null && isActive != null) {
                if (!isVersionChecked && isActive == true) {
                    launch {
                        getAppVersionInfo()
                    }
                }

                if (isNewSession == false && isActive == true) {
                    launch {
                        updateSpotInstruments()
                    }
                    launch {
                        updateFuturesInstruments()
                    }
                    launch {
                        updateFuturesVrpConfig()
                    }
                }
            }
        }
    }

    /**
     * Banners are emitted and synced one at a time in list order. Errors are swallowed, so
     * bannersLoaded is emitted even when the banner flow fails.
     */
    private suspend fun getAllAvailablePromotionBanners() {
        getAllAvailablePromotionBannersUseCase.getPromotionBanners(GetPromotionBannersUseCase.Params())
            .onEach { banners ->
                banners.forEach {
                    _promotionBanners.emit(it)
                    syncCaldaNia(it)
                }
            }
            .catch { }
            .collect()
        _bannersLoaded.emit(Unit)

    }

    /**
     * STAGE builds skip the check and go straight to banners. On failure, the method waits 2 s and
     * calls itself, repeating until a value arrives or the job is cancelled.
     */
    private suspend fun getAppVersionInfo() {
        if (BuildConfig.STAGE) {
            onUpdateDismissDialog()
            return
        }
        getAppVersionUseCase.getAppVersion(
            AppConfigUseCase.AppConfigRequest()
        ).onEach {
            // Set before handling, so a later start call will not check again even if
            // handleAppVersion returns without emitting.
            isVersionChecked = true
            handleAppVersion(it)
        }.catch {
            delay(2 * 1000)
            getAppVersionInfo()
        }.collect()
    }

    /**
     * Each banner counts as shown when it is emitted, not when it is displayed. first waits only
     * for the sync flow's first value.
     */
    private suspend fun syncCaldaNia(banner: PromotionBanner) {
        val updatedBanner = banner.copy(
            shownCount = banner.shownCount + 1,
            lastShownAt = System.currentTimeMillis()
        )
        updateCaldaNiaUseCase.syncPromotionBanners(
            requirements = CaldaNiaSyncUseCase.Requirements(
                caldaNia = updatedBanner
            )
        ).first()
    }

    /**
     * Launched directly in viewModelScope rather than under updateJob, so cancelUpdateJob does not
     * stop banner loading.
     */
    private fun onUpdateDismissDialog() {
        viewModelScope.launch(Dispatchers.Main) {
            launch {
                getAllAvailablePromotionBanners()
            }
        }
    }


    /**
     * A non-numeric minimum version ends here with no event. With current 214: a minimum of 215
     * forces an update. A minimum of 200 with a latest of 220 offers an optional update.
     * Otherwise, a stored CHANGE_LOG of "214" loads banners and emits NoneEvent, and anything else
     * shows the changelog.
     */
    private suspend fun handleAppVersion(appInfo: AppVersionInfo) {
        if (!isNumeric(appInfo.minimumVersion.version)) return
        // version code of this build
        val currentVersion = 214
        // The stored value is compared as text against the current version code.
        val isUpdateChangeLog = Prefs.getString("CHANGE_LOG") == currentVersion.toString()
        val minimumVersion = appInfo.minimumVersion.version.toInt()
        val latestVersion = appInfo.currentVersion.version.toInt()
        val shouldForceUpdate = currentVersion < minimumVersion
        val shouldShowOptionalUpdate = currentVersion < latestVersion
        // Branch order matters: a forced update wins over an optional one, and either wins over
        // changelog handling.
        when {
            shouldForceUpdate -> {
                _events.emit(
                    MainViewEvent.ForcedUpdate(
                        appInfo.currentVersion.downloadUrl
                    )
                )
            }

            shouldShowOptionalUpdate -> {
                _events.emit(
                    MainViewEvent.OptionalUpdate(
                        updateUrl = appInfo.currentVersion.downloadUrl,
                        whatsNewItems = appInfo.currentVersion.changelog,
                        onDismissCallback = ::onUpdateDismissDialog
                    )
                )
            }

            isUpdateChangeLog -> {
                onUpdateDismissDialog()
                _events.emit(MainViewEvent.NoneEvent)
            }

            else -> {
                _events.emit(
                    MainViewEvent.ShowChangeLogsOnly(
                        whatsNewItems = appInfo.currentVersion.changelog,
                        latestVersionCode = latestVersion,
                        onDismissCallback = ::onUpdateDismissDialog
                    )
                )
            }
        }
    }


    /**
     * Retries every 5 s by recursion until the flow completes without error or updateJob is
     * cancelled; the two refreshes below follow the same pattern.
     */
    private suspend fun updateFuturesInstruments() {
        updateFuturesInstrumentsUseCase.run(
            UpdateFuturesInstrumentsUseCase.FuturesUpdateRequest()
        ).catch {
            delay(5 * 1000)
            updateFuturesInstruments()
        }.collect()
    }

    private suspend fun updateFuturesVrpConfig() {
        updateFuturesVrpConfigsUseCase.run(
            requirements = UpdateFuturesVrpConfigsUseCase.VrpRequirements()
        ).catch {
            delay(5 * 1000)
            updateFuturesVrpConfig()
        }.collect()
    }

    private suspend fun updateSpotInstruments() {
        updateSpotInstrumentsUseCase.run(
            UpdateSpotInstrumentsUseCase.Placeholder()
        ).catch {
            delay(5 * 1000)
            updateSpotInstruments()
        }.collect()
    }


    /**
     * The defaults give the generic new-version title and message. ForcedUpdate overrides both,
     * while ShowChangeLogsOnly passes only a title, positionally, and keeps the default message.
     */
    sealed class MainViewEvent(
        val titleRes: Int = R.string.new_version,
        val messageRes: Int = R.string.new_update_is_now_available
    ) {
        object NoneEvent : MainViewEvent()
        data class ForcedUpdate(
            val updateUrl: String
        ) : MainViewEvent(
            titleRes = R.string.update_required,
            messageRes = R.string.update_required_message
        )

        data class OptionalUpdate(
            val updateUrl: String,
            val whatsNewItems: List<String>?,
            val onDismissCallback: () -> Unit
        ) : MainViewEvent()

        data class ShowChangeLogsOnly(
            val whatsNewItems: List<String>,
            val latestVersionCode: Int,
            val onDismissCallback: () -> Unit
        ) : MainViewEvent(R.string.update_info)
    }

    fun cancelUpdateJob() {
        updateJob?.cancel()
        updateJob = null
    }
}
