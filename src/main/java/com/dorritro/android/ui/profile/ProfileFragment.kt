/*
 * Builds the profile and settings screen. It shows a header and a set of login-dependent rows, and
 * wires each row to navigation, an external link, sharing, the clipboard or a view-model action.
 * The view model is scoped to the activity, so other fragments of the same activity share its
 * state. `onResume`/`onPause` start and cancel its loading. `onViewCreated` sets the click
 * handlers once, then collects the view model's flows while the view is started, sending each flow
 * to a private setter that writes into the binding. The binding exists only between `onCreateView`
 * and `onDestroyView`.
 */
package com.dorritro.android.ui.profile

import android.content.ActivityNotFoundException
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.navigation.fragment.findNavController
import com.dorritro.android.ui.base.BaseFragment
import com.dorritro.android.R
import ui.confirm.ConfirmDialog
import app.binding.ProfileCardBinding as FragmentProfileBinding
import app.dialog.ConfirmDialogFragment
import kotlinx.coroutines.launch
import app.notice.ToastHelper
import app.utils.AnalyticsEvent
import app.utils.AppHelper
import app.utils.ImageLoader
import app.utils.LinkOpener
import app.utils.copyToClipboard
import app.utils.navigateSafely
import app.utils.shareText

class ProfileFragment : BaseFragment() {

    private var _binding: FragmentProfileBinding? = null
    /**
     * The `!!` throws if this is read outside the view's lifetime. The flow collectors only run
     * while the view is started, so the setters they call are always inside that window.
     */
    private val binding get() = _binding!!
    private val viewModel: ProfileViewModel by activityViewModels()

    private fun showLoginPrompt() {
        // The login and signup prompts call the same action with the same fixed second argument
        // and `isRestoringFromDeepLink = true`. They differ only in `isSignup`.
        findNavController().navigateSafely(
            ProfileFragmentDirections.actionAuth(
                isSignup = false,
                2131363121, isRestoringFromDeepLink = true
            )
        )
    }

    private fun showSignupPrompt() {
        findNavController().navigateSafely(
            ProfileFragmentDirections.actionAuth(
                isSignup = true,
                2131363121, isRestoringFromDeepLink = true
            )
        )
    }

    /**
     * Only account-bound rows are toggled here. The FAQ, policy, rate, share and theme entries are
     * never touched, so they stay visible whether or not the user is logged in.
     */
    private fun setLoggedInState(isLoggedIn: Boolean) {
        binding.apply {
            securityTv.isVisible = isLoggedIn
            securityLine.isVisible = isLoggedIn

            inviteTv.isVisible = isLoggedIn
            inviteLine.isVisible = isLoggedIn

            kycTv.isVisible = isLoggedIn
            kycLine.isVisible = isLoggedIn

            notificationRv.isVisible = isLoggedIn
            notificationLine.isVisible = isLoggedIn

            logoutCv.isVisible = isLoggedIn

            communicationLanguageLayout.isVisible = isLoggedIn
            communicationLanguageLine.isVisible = isLoggedIn
        }
    }

    private fun setUserName(footer: ProfileViewModel.FooterSection) {
        // Null shows the English label and an empty string shows the placeholder. Any other value
        // is shown as it is, so "Deutsch" appears unchanged.
        binding.subtitleText.text = when (val language = footer.displayComLang) {
            null -> getString(R.string.txt_english)
            "" -> getString(R.string.txt_placeholder)
            else -> language
        }
    }

    private fun updateHeader(header: ProfileViewModel.HeaderSection) {
        binding.apply {
            // A logged-in user sees the title string taken from the state. A logged-out user sees
            // the `titleId` resource instead.
            badgeText.text = if (header.isLogin) header.title else getString(header.titleId)
            infoText.text = getString(header.subTitleId)
            bottomText.text = header.uid

            // Every login-only view follows `header.isLogin`, and the two auth buttons follow its
            // negation. So either the account views or the login/signup buttons are visible, never
            // both.
            bottomText.isVisible = header.isLogin
            copyUidIv.isVisible = header.isLogin

            verifyStatusCv.isVisible = header.isLogin
            avatarCard.isVisible = header.isLogin
            avatarCard.isEnabled = header.isLogin

            btnLogin.isVisible = !header.isLogin
            btnSignup.isVisible = !header.isLogin

            // `kycState` supplies the background colour, title, text colour and icon together, so
            // the status card always changes as one unit.
            verifyStatusCv.setCardBackgroundColor(getThemeColor(header.kycState.backgroundColorId))

            nameText.text = getString(header.kycState.titleId)

            nameText.setTextColor(getThemeColor(header.kycState.textColorId))

            // Passing 0 for the top, end and bottom positions leaves those drawables empty. Only
            // the start icon is set.
            nameText.setCompoundDrawablesWithIntrinsicBounds(header.kycState.iconId, 0, 0, 0)

            // The placeholder is also used after logout. This replaces any photo that was loaded
            // for the previous user.
            if (header.isLogin && header.avatar.isNotEmpty()) {
                ImageLoader.loadImage(requireContext(), header.avatar, profilePhotoIv, true)
            } else {
                profilePhotoIv.setImageResource(R.drawable.img_profile_placeholder)
            }
        }
    }

    private fun showLogoutDialog() {
        ConfirmDialog {
            binding.avatarCard.performClick()
        }.show(childFragmentManager, null)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        // The inflated binding is stored before `root` is returned, so it is ready by the time
        // `onViewCreated` runs.
        FragmentProfileBinding.inflate(inflater, container, false).run {
            this@ProfileFragment._binding = this
            return root
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The fragment can outlive its view, so the binding is cleared here to drop the references
        // to the destroyed views.
        _binding = null
    }

    override fun onPause() {
        super.onPause()
        // Loading is cancelled whenever the screen leaves the foreground. It is started again on
        // the next resume.
        viewModel.cancelInit()
    }

    override fun onResume() {
        super.onResume()
        // This runs on every resume, not only the first, so the data reloads and the analytics
        // event is sent again after each return to the screen.
        viewModel.init()
        trackEvent(AnalyticsEvent("app_profile_screen_opened"))
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.apply {

            avatarImage.setOnClickListener {
                findNavController().popBackStack()
            }

            badgeIcon.setOnClickListener {
                LinkOpener.openUrl(
                    requireContext(), "https://chatbox.exchange.example?isMobile=true"
                )
            }

            themeIcon.setOnClickListener {
                viewModel.toggleDarkMode()
            }
            // The icon is chosen from `isDarkMode()` only when the view is created. The click
            // handler above only calls `toggleDarkMode()`.
            themeIcon.setImageResource(
                if (viewModel.isDarkMode()) R.drawable.ic_dark else R.drawable.ic_light
            )

            btnLogin.setOnClickListener {
                showLoginPrompt()
            }
            btnSignup.setOnClickListener {
                showSignupPrompt()
            }

            securityTv.setOnClickListener {
                findNavController().navigateSafely(ProfileFragmentDirections.actionSecurity())
            }

            inviteTv.setOnClickListener {
                findNavController().navigateSafely(ProfileFragmentDirections.actionInvite())
            }

            kycTv.setOnClickListener {
                LinkOpener.openUrl(
                    requireContext(), "https://exchange.example/en/KYC?isMobile=true"
                )
            }

            notificationLayout.setOnClickListener {
                findNavController().navigateSafely(
                    ProfileFragmentDirections.actionNotificationSettings(
                        true
                    )
                )
            }

            faqLayout.setOnClickListener {
                LinkOpener.openUrl(
                    requireContext(), "https://exchange.example/en/FAQ?isMobile=true"
                )
            }

            communicationLanguageLayout.setOnClickListener {
                findNavController().navigateSafely(
                    ProfileFragmentDirections.actionAccountSettings(viewModel.userName)
                )
            }

            policyLayout.setOnClickListener {
                LinkOpener.openUrl(
                    requireContext(), "https://exchange.example/en/policy?isMobile=true"
                )
            }

            rateLayout.setOnClickListener {
                // If no app can handle the store link and `openUrl` throws
                // `ActivityNotFoundException`, the user gets an error toast and nothing crashes.
                try {
                    LinkOpener.openUrl(
                        requireContext(),
                        "market://details?id=com.example.exchange"
                    )
                } catch (e: ActivityNotFoundException) {
                    ToastHelper.showError(
                        requireContext(), getString(R.string.could_not_launch_the_market)
                    )
                }
            }

            shareLayout.setOnClickListener {
                this@ProfileFragment.shareText(
                    "https://play.google.com/store/apps/details?id=com.example.exchange&hl=en&gl=TR"
                )
            }

            versionText.text = AppHelper.getVersionLabel(requireContext())

            logoutCv.setOnClickListener {
                // `onLogoutUser()` runs only from the dialog's callback, so the user must confirm
                // before logging out.
                ConfirmDialogFragment(
                    R.string.text_logout, R.string.LOG_OUT
                ) {
                    viewModel.onLogoutUser()
                }.show(childFragmentManager, null)
            }

            // The photo and the UID text forward their clicks with `performClick`. This keeps each
            // action defined in a single handler: the avatar card and the copy icon.
            profilePhotoIv.setOnClickListener {
                avatarCard.performClick()
            }

            avatarCard.setOnClickListener {
                findNavController().navigateSafely(
                    ProfileFragmentDirections.actionProfileDetails(viewModel.headerStateFlow.value.avatar)
                )
            }

            copyUidIv.setOnClickListener {
                viewModel.uid.copyToClipboard(requireContext())
            }

            bottomText.setOnClickListener {
                copyUidIv.performClick()
            }
        }

        // `repeatOnLifecycle(STARTED)` cancels all collectors when the view stops and relaunches
        // them when it starts again. Each flow gets its own child coroutine, so one collector
        // never blocks the others.
        viewLifecycleOwner.lifecycleScope.launch {
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {

                launch {
                    viewModel.isLoggedInFlow.collect(::setLoggedInState)
                }

                launch {
                    viewModel.headerStateFlow.collect(::updateHeader)
                }

                launch {
                    viewModel.refreshFlow.collect {
                        // The login prompt opens only when `takeValue()` returns something
                        // non-null. Other refresh emissions are ignored.
                        if (it.takeValue() != null) {
                            showLoginPrompt()
                        }
                    }
                }

                launch {
                    viewModel.unreadCountFlow.collect(::setUnreadNotificationsCount)
                }

                launch {
                    viewModel.footerStateFlow.collect(::setUserName)
                }

                launch {
                    // Every emission opens the confirm dialog, whatever value it carries.
                    viewModel.navigationEvents.collect {
                        showLogoutDialog()
                    }
                }
            }
        }
    }

    // The count badge shows while there are unread notifications.
    private fun setUnreadNotificationsCount(it: Int) {
        // A count of 0 hides the badge, and 3 shows "3". The text is written even while the badge
        // is hidden.
        binding.valueSixText.isVisible = it > 0
        binding.valueSixText.text = it.toString()
    }
}
