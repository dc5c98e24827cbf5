package com.dorritro.android;

import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.internal.GeneratedComponent;
import app.leverage.AdjustLeverageDialogEntryPoint;
import ui.adjustmargin.AdjustMarginModeEntryPoint;
import app.meltario.inject.MeltaRioInjector;
import app.alerts.AlertsFragmentInjector;
import notifications.AnnouncementsEntryPoint;
import app.hilt.antiphishing.AntiPhishingInfoFragmentInjector;
import antiphishing.AntiPhishingMainEntryPoint;
import app.diff.AssetDetailsFragmentInjector;
import deposit.DepositEntryPoint;
import jalribex.JalriBexFragmentComponent;
import app.email.EmailChangeFragmentComponent;
import app.settings.emaillanguage.SetEmailLanguageDialogInjector;
import app.settings.emaillanguage.SetEmailLanguageFragmentInjector;
import app.ui.googleauth.GoogleAuthThreeFragmentInjector;
import ui.history2.HistorySpotEntryPoint;
import app.login.LoginFragmentInjector;
import app.notification.inject.NotificationsInjector;
import app.otp.OtpFragmentComponent;
import app.ui.changephone.PhoneVerifyFragmentInjector;
import app.ui.phoneverify.PhoneVerifyMainFragmentInjector;
import app.ui.pnl.PNLAnalysisFragmentInjector;
import tpsl.hilt.PositionTpSlDialogInjector;
import app.referral.ReferralSettingFragmentEntryPoint;
import resetpass.hilt.ResetPasswordFragmentInjector;
import app.hilt.reverseposition.ReversePositionConfirmDialogInjector;
import app.ui.jalribex.SelectDepositFragmentInjector;
import app.nordetec.inject.NordeTecInjector;
import fenterio.ShareTradeSignalDialogEntryPoint;
import app.timeinforce.ChooseTimeInForceDialogComponent;
import app.withdraw.di.WithdrawAssetFragmentEntryPoint;

/**
 * One type gathers every injector, entry-point and component interface listed here. Code that
 * casts a component to one of these types works only while that interface stays in the list.
 * Dropping one compiles cleanly but fails with ClassCastException at the cast. A new screen's
 * interface has to be added here before anything casts to it.
 */
public abstract class ViewModelInjectorBase implements o5.g_2, AlertsFragmentInjector, AnnouncementsEntryPoint,
        NotificationsInjector, u5.c_2, LoginFragmentInjector, OtpFragmentComponent, ResetPasswordFragmentInjector,
        z5.m_2, SetEmailLanguageDialogInjector, SetEmailLanguageFragmentInjector, f6.d_2, g6.e_2, h6.g_2, i6.e_2,
        j6.f_2, l6.c_2, m6.e_2, n6.x_2, AdjustLeverageDialogEntryPoint, q6.e_2, AdjustMarginModeEntryPoint,
        MeltaRioInjector, t6.h_2,
        com.dorritro.android.ui.futures.createorder.dialog.futuresquiz.FuturesQuizDialogInjector, u6.c_2,
        com.dorritro.android.ui.futures.createorder.dialog.orderbooktype.OrderBookTypeFuturesDialogInjector,
        ReversePositionConfirmDialogInjector, ShareTradeSignalDialogEntryPoint,
        com.dorritro.android.ui.futures.createorder.dialog.sumamount.SumAmountFuturesDialogInjector,
        ChooseTimeInForceDialogComponent, PositionTpSlDialogInjector, z6.e_2, b7.f_2, c7.e_2, d7.b_2, e7.x_2,
        g7.b_2, i7.u_2, j7.e_2, k7.f_2, l7.p_2, n7.c_2, o7.e_2, ReferralSettingFragmentEntryPoint, q7.i_2, s7.l_2,
        t7.d_2, u7.c_2, AntiPhishingInfoFragmentInjector, AntiPhishingMainEntryPoint, EmailChangeFragmentComponent,
        y7.e_2, z7.h_2, PhoneVerifyFragmentInjector, PhoneVerifyMainFragmentInjector, c8.e_2, d8.e_2,
        GoogleAuthThreeFragmentInjector, f8.e_2, g8.h_2, h8.b_2, i8.d_2, j8.e_2, k8.s_2, m8.c_2,
        com.dorritro.android.ui.spot.createorder.dialog.orderbooktype.OrderBookTypeSpotDialogInjector, n8.e_2,
        o8.f_2, com.dorritro.android.ui.spot.createorder.dialog.sumamount.SumAmountSpotDialogInjector, q8.f_2,
        HistorySpotEntryPoint, NordeTecInjector, t8.e_2, AssetDetailsFragmentInjector, DepositEntryPoint,
        JalriBexFragmentComponent, y8.c_2, SelectDepositFragmentInjector, b9.f_2, PNLAnalysisFragmentInjector,
        f9.c_2, g9.f_2, com.dorritro.android.ui.wallet.transfer.selectwallettype.SelectWalletTypeDialogInjector,
        com.dorritro.android.ui.wallet.transfer.transferasset.TransferAssetInjector, h9.d_2, i9.e_2, j9.c_2,
        k9.f_2, l9.e_2, m9.c_2, n9.h_2, o9.d_2, WithdrawAssetFragmentEntryPoint, q9.e_2, FragmentComponent, DefaultViewModelFactories.FragmentEntryPoint,
        GeneratedComponent {
}
