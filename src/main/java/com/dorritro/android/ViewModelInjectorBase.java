package com.dorritro.android;

import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.internal.GeneratedComponent;

/**
 * One type gathers every injector, entry-point and component interface listed here. Code that
 * casts a component to one of these types works only while that interface stays in the list.
 * Dropping one compiles cleanly but fails with ClassCastException at the cast. A new screen's
 * interface has to be added here before anything casts to it; the screens still outside the build
 * have theirs added when they enter it.
 */
public abstract class ViewModelInjectorBase implements antiphishing.AntiPhishingMainEntryPoint,
        app.alerts.AlertsFragmentInjector, app.email.EmailChangeFragmentComponent,
        app.hilt.antiphishing.AntiPhishingInfoFragmentInjector,
        app.hilt.reverseposition.ReversePositionConfirmDialogInjector, app.login.LoginFragmentInjector,
        app.meltario.inject.MeltaRioInjector, app.nordetec.inject.NordeTecInjector,
        app.notification.inject.NotificationsInjector, app.otp.OtpFragmentComponent,
        app.referral.ReferralSettingFragmentEntryPoint, app.security.inject.SecurityInjector,
        app.settings.emaillanguage.SetEmailLanguageDialogInjector,
        app.settings.emaillanguage.SetEmailLanguageFragmentInjector,
        app.share.pnl.ShareClosePnlDialogInjector, app.timeinforce.ChooseTimeInForceDialogComponent,
        app.ui.changephone.PhoneVerifyFragmentInjector, app.ui.googleauth.GoogleAuthThreeFragmentInjector,
        app.ui.jalribex.SelectDepositFragmentInjector, app.ui.phoneverify.PhoneVerifyMainFragmentInjector,
        app.withdraw.di.WithdrawAssetFragmentEntryPoint,
        com.dorritro.android.ui.futures.createorder.dialog.futuresquiz.FuturesQuizDialogInjector,
        com.dorritro.android.ui.futures.createorder.dialog.orderbooktype.OrderBookTypeFuturesDialogInjector,
        com.dorritro.android.ui.futures.createorder.dialog.sumamount.SumAmountFuturesDialogInjector,
        com.dorritro.android.ui.spot.createorder.dialog.orderbooktype.OrderBookTypeSpotDialogInjector,
        com.dorritro.android.ui.spot.createorder.dialog.sumamount.SumAmountSpotDialogInjector,
        com.dorritro.android.ui.wallet.transfer.selectwallettype.SelectWalletTypeDialogInjector,
        deposit.DepositEntryPoint, fenterio.ShareTradeSignalDialogEntryPoint,
        jalribex.JalriBexFragmentComponent, notifications.AnnouncementsEntryPoint,
        resetpass.hilt.ResetPasswordFragmentInjector, tpsl.hilt.PositionTpSlDialogInjector,
        ui.adjustmargin.AdjustMarginModeEntryPoint, ui.history2.HistorySpotEntryPoint,
        com.dorritro.android.ui.base.ScreenInjector, app.ui.home.HomeFragmentInjector, app.diff.AssetDetailsFragmentInjector,
        app.ui.pnl.PNLAnalysisFragmentInjector, app.leverage.AdjustLeverageDialogEntryPoint, FragmentComponent,
        DefaultViewModelFactories.FragmentEntryPoint, GeneratedComponent {
}
