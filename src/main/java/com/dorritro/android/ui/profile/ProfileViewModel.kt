package com.dorritro.android.ui.profile

import account.GetAccountDetailsUseCase
import account.GetAccountStatusUseCase
import account.GetUnreadCountUseCase
import account.TwoFactorEnabledUseCase
import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.appcompat.app.AppCompatDelegate
import androidx.lifecycle.viewModelScope
import app.result.OneShotEvent
import app.utils.ChoiceLists
import app.utils.DataMasker
import com.dorritro.android.R
import com.dorritro.android.ui.base.BaseViewModel
import exchange.model.ApprovalStatus
import exchange.model.KycStatus
import exchange.model.UserProfile
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import storage.Analytics
import theme.ThemeUtils

/**
 * The profile tab: the header (login state, name, UID, KYC badge, avatar), the footer (the
 * communication language) and the unread notification count, loaded while the screen is resumed;
 * and the dark-mode and logout actions. Activity-scoped, so the picture dialog can ask for a reload.
 */
class ProfileViewModel @Inject constructor(
    private val checkUserIsLogInUseCase: TwoFactorEnabledUseCase,
    private val getUserProfileUseCase: GetAccountDetailsUseCase,
    private val getUnreadCountUseCase: GetUnreadCountUseCase,
    private val logoutUserUseCase: GetAccountStatusUseCase
) : BaseViewModel() {

    enum class KycState(
        @StringRes val titleId: Int,
        @ColorRes val textColorId: Int,
        @ColorRes val backgroundColorId: Int,
        @DrawableRes val iconId: Int
    ) {
        UNVERIFIED(R.string.kyc_unverified, R.color.grayDark, R.color.gray_f5, R.drawable.info),
        PENDING(R.string.kyc_pending, R.color.grayscale_900, R.color.pending_color, R.drawable.warning),
        VERIFIED(R.string.kyc_verified, R.color.grayscale_900, R.color.alert_light_green, R.drawable.success),
        REJECTED(R.string.kyc_rejected, R.color.gray_f5, R.color.rejected_color, R.drawable.error);

        companion object {
            fun of(status: KycStatus) = when (status) {
                KycStatus.CONFIRMED -> VERIFIED
                KycStatus.PENDING -> PENDING
                KycStatus.REJECTED -> REJECTED
                else -> UNVERIFIED
            }
        }
    }

    /**
     * A logged-out header shows titleId; a logged-in one shows title, the UID and the KYC badge.
     */
    data class HeaderSection(
        val isLogin: Boolean = false,
        val title: String = "",
        @StringRes val titleId: Int = R.string.profile_guest_title,
        @StringRes val subTitleId: Int = R.string.profile_guest_subtitle,
        val uid: String = "",
        val kycState: KycState = KycState.UNVERIFIED,
        val avatar: String = ""
    )

    /** displayComLang is null when no language is set. */
    data class FooterSection(val displayComLang: String? = null)

    private var job: Job? = null
    private var profile: UserProfile? = null

    private val _isLoggedInFlow = MutableStateFlow(false)
    val isLoggedInFlow = _isLoggedInFlow.asStateFlow()
    private val _headerStateFlow = MutableStateFlow(HeaderSection())
    val headerStateFlow = _headerStateFlow.asStateFlow()
    private val _footerStateFlow = MutableStateFlow(FooterSection())
    val footerStateFlow = _footerStateFlow.asStateFlow()
    private val _unreadCountFlow = MutableStateFlow(0)
    val unreadCountFlow = _unreadCountFlow.asStateFlow()
    /** A value asks the screen to open the login prompt: sent once the logout has finished. */
    private val _refreshFlow = MutableSharedFlow<OneShotEvent<Unit>>(extraBufferCapacity = 1)
    val refreshFlow = _refreshFlow.asSharedFlow()
    /** Sent when the server rejected the profile photo, so the screen offers to change it. */
    private val _navigationEvents = MutableSharedFlow<Unit>(extraBufferCapacity = 1)
    val navigationEvents = _navigationEvents.asSharedFlow()

    val uid: String get() = headerStateFlow.value.uid
    /** The communication language's locale, handed to the language screen as its default. */
    val userName: String? get() = profile?.language

    fun init() {
        job?.cancel()
        job = viewModelScope.launch(Dispatchers.IO) {
            val isLoggedIn = checkUserIsLogInUseCase
                .invoke(TwoFactorEnabledUseCase.TwoFactorEnabledRequirements()) == true
            _isLoggedInFlow.value = isLoggedIn
            if (!isLoggedIn) {
                profile = null
                _headerStateFlow.value = HeaderSection()
                _footerStateFlow.value = FooterSection()
                _unreadCountFlow.value = 0
                return@launch
            }
            launch {
                getUnreadCountUseCase.execute(GetUnreadCountUseCase.GetUnreadCountRequirements())
                    .onEach { _unreadCountFlow.value = it }
                    .catch { postError(it) }
                    .collect()
            }
            getUserProfileUseCase.execute(GetAccountDetailsUseCase.Requirements())
                .onEach(::showProfile)
                .catch { postError(it) }
                .collect()
        }
    }

    fun cancelInit() {
        job?.cancel()
        job = null
    }

    private fun showProfile(profile: UserProfile) {
        this.profile = profile
        _headerStateFlow.value = HeaderSection(
            isLogin = true,
            title = if (profile.email.isNotEmpty()) DataMasker.maskEmail(profile.email)
            else DataMasker.maskPhoneNumber(profile.phoneNumber),
            subTitleId = R.string.profile_user_subtitle,
            uid = profile.userID.toString(),
            kycState = KycState.of(profile.basicKyc.status),
            avatar = profile.avatar
        )
        // An unknown locale is shown as it is.
        _footerStateFlow.value = FooterSection(profile.language?.let { locale ->
            ChoiceLists.languages().firstOrNull { it.locale.equals(locale, true) }?.displayName ?: locale
        })
        if (profile.avatarStatus == ApprovalStatus.REJECTED) _navigationEvents.tryEmit(Unit)
    }

    /** After the picture dialog uploaded or removed a photo. */
    fun onProfilePictureStateChanged() = init()

    fun isDarkMode(): Boolean = Analytics.getBoolean("DARK_MODE", ThemeUtils.isDarkModeDefault())

    /** AppCompat recreates the activities with the new mode. */
    fun toggleDarkMode() {
        val dark = !isDarkMode()
        Analytics.putBoolean("DARK_MODE", dark)
        AppCompatDelegate.setDefaultNightMode(
            if (dark) AppCompatDelegate.MODE_NIGHT_YES else AppCompatDelegate.MODE_NIGHT_NO
        )
    }

    fun onLogoutUser() {
        viewModelScope.launch(Dispatchers.IO) {
            logoutUserUseCase.execute(GetAccountStatusUseCase.Requirements())
                .onEach {
                    init()
                    _refreshFlow.emit(OneShotEvent(Unit))
                }
                .catch { postError(it) }
                .collect()
        }
    }
}
