package com.dorritro.android;

import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.internal.GeneratedComponent;
import app.meltario.inject.MeltaRioInjector;
import app.alerts.AlertsFragmentInjector;
import notifications.AnnouncementsEntryPoint;
import app.hilt.antiphishing.AntiPhishingInfoFragmentInjector;
import deposit.DepositEntryPoint;
import app.settings.emaillanguage.SetEmailLanguageDialogInjector;
import app.settings.emaillanguage.SetEmailLanguageFragmentInjector;
import ui.history2.HistorySpotEntryPoint;
import app.login.LoginFragmentInjector;
import app.notification.inject.NotificationsInjector;
import app.otp.OtpFragmentComponent;
import tpsl.hilt.PositionTpSlDialogInjector;
import app.referral.ReferralSettingFragmentEntryPoint;
import resetpass.hilt.ResetPasswordFragmentInjector;
import app.ui.jalribex.SelectDepositFragmentInjector;

/**
 * One type gathers every injector, entry-point and component interface listed here. Code that
 * casts a component to one of these types works only while that interface stays in the list.
 * Dropping one compiles cleanly but fails with ClassCastException at the cast. A new screen's
 * interface has to be added here before anything casts to it; the screens still outside the build
 * have theirs added when they enter it.
 */
public abstract class ViewModelInjectorBase implements AlertsFragmentInjector, AnnouncementsEntryPoint,
        NotificationsInjector, LoginFragmentInjector, OtpFragmentComponent, ResetPasswordFragmentInjector,
        SetEmailLanguageDialogInjector, SetEmailLanguageFragmentInjector, MeltaRioInjector,
        com.dorritro.android.ui.futures.createorder.dialog.futuresquiz.FuturesQuizDialogInjector,
        com.dorritro.android.ui.futures.createorder.dialog.orderbooktype.OrderBookTypeFuturesDialogInjector,
        com.dorritro.android.ui.futures.createorder.dialog.sumamount.SumAmountFuturesDialogInjector,
        PositionTpSlDialogInjector, ReferralSettingFragmentEntryPoint, AntiPhishingInfoFragmentInjector,
        app.share.pnl.ShareClosePnlDialogInjector, HistorySpotEntryPoint, DepositEntryPoint,
        SelectDepositFragmentInjector,
        com.dorritro.android.ui.wallet.transfer.selectwallettype.SelectWalletTypeDialogInjector,
        FragmentComponent, DefaultViewModelFactories.FragmentEntryPoint, GeneratedComponent {
}
