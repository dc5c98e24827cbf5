/*
 * Gives the referral screen its own names for views of two bindings, each as an internal extension
 * property whose getter returns the binding's field on every read, plus two wrappers that turn
 * receiver-style helpers into plain function calls. Nothing is stored, so each alias needs a live
 * binding when it is read. If a layout field is renamed, only the right-hand side here has to
 * change.
 */
package com.dorritro.android.ui.referral

import android.widget.TextView
import androidx.navigation.NavController
import androidx.navigation.NavDirections
import app.binding.DetailLayoutBinding
import app.binding.LoadingBinding
import app.utils.copyTextToClipboard
import app.utils.navigateSafely

// The referral screen's names for the views of detail_layout, whose binding names them otherwise:
// the loading footer, the empty state, the two lists, back, edit and the three copy icons, the
// code and link texts, the task-centre, share, settings and promotion views, the six overview
// totals and the four distribution and two commission texts.
internal val DetailLayoutBinding.includedFooter get() = tabLayout
/**
 * The only alias whose receiver is LoadingBinding rather than DetailLayoutBinding, so it is read
 * from the loading binding, not the detail one.
 */
internal val LoadingBinding.layoutNoItem get() = contentContainer
/**
 * emptyState and layoutMain are separate views; changing the visibility of one leaves the other as
 * it is.
 */
internal val DetailLayoutBinding.emptyState get() = containerLabel
internal val DetailLayoutBinding.layoutMain get() = viewSubscriptionView
/**
 * The two lists are distinct RecyclerViews, so each needs its own adapter and layout manager.
 */
internal val DetailLayoutBinding.recyclerView1 get() = typeView
internal val DetailLayoutBinding.referralRv get() = appointmentsView
internal val DetailLayoutBinding.overviewTitleTv get() = viewSubscriptionNote
internal val DetailLayoutBinding.overviewSubtitleTv get() = viewSubscriptionViewLabel
internal val DetailLayoutBinding.imageView1 get() = imageLeft
/**
 * The edit icon sits on the right-hand image, and the copy and other icons map to the images
 * around it.
 */
internal val DetailLayoutBinding.referralCodeEditIv get() = imageRight
internal val DetailLayoutBinding.imageView7 get() = contractBill
internal val DetailLayoutBinding.imageView9 get() = imageCircleLeft
internal val DetailLayoutBinding.imageView10 get() = imageCircleRight
internal val DetailLayoutBinding.referralCodeTv get() = contractBillRegularLabel
/**
 * referralLinkTv and referralLinkTv2 read different fields, so setting the text of one leaves the
 * other's text unchanged.
 */
internal val DetailLayoutBinding.referralLinkTv get() = contractDebtSemiBoldEndLabel
internal val DetailLayoutBinding.referralLinkTv2 get() = contractDebtSemiBoldEndValue
internal val DetailLayoutBinding.textSemiBold1 get() = viewCommissioningSubtitle
internal val DetailLayoutBinding.textSemiBold2 get() = viewDeviceSemiBoldLabel
internal val DetailLayoutBinding.textSemiBold4 get() = viewDeviceViewLabel
internal val DetailLayoutBinding.layout4 get() = viewDeviceView
internal val DetailLayoutBinding.becomeAffiliateTv get() = viewSubscriptionSubtitle
internal val DetailLayoutBinding.divider1 get() = containerLine
/**
 * cardView4 is a container view, not a text, so only its visibility or children are changed
 * through it.
 */
internal val DetailLayoutBinding.cardView4 get() = viewSubscriptionCardDataContainer
internal val DetailLayoutBinding.secondLevelReferralCl get() = contractDebtView
internal val DetailLayoutBinding.segmentedButtonGroup get() = viewSubscriptionButton
internal val DetailLayoutBinding.textSemiBold11 get() = viewSubscriptionCardDataTitle
internal val DetailLayoutBinding.textSemiBold6 get() = viewSubscriptionCardValueTitle
internal val DetailLayoutBinding.textSemiBold10 get() = viewSubscriptionCardValueValue
internal val DetailLayoutBinding.textSemiBold14 get() = viewSubscriptionCardVoiceTitle
internal val DetailLayoutBinding.textSemiBold13 get() = viewSubscriptionCardVoiceValue
internal val DetailLayoutBinding.textSemiBold12 get() = viewSubscriptionDateStart
internal val DetailLayoutBinding.textSemiBold5 get() = appointmentsSemiBoldValue
internal val DetailLayoutBinding.textSemiBold9 get() = contractBillSemiBoldValue
internal val DetailLayoutBinding.textBold8 get() = typeContractLabel
internal val DetailLayoutBinding.textBold6 get() = viewSubscriptionCardDataValue
internal val DetailLayoutBinding.textBold1 get() = viewSubscriptionCardDataValueFree
internal val DetailLayoutBinding.textBold3 get() = viewCommissioningDateStart

// The screen calls these helpers with the view or controller as an argument.
internal fun copyTextToClipboard(view: TextView) = view.copyTextToClipboard()
/**
 * The result of navigateSafely is returned unchanged; this wrapper adds no check of its own.
 */
internal fun navigateSafely(navController: NavController, directions: NavDirections) = navController.navigateSafely(directions)
