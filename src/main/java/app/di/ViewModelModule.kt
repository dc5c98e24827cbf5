/*
 * Puts the listed screen view models into one Dagger multibound map from String to ViewModel,
 * qualified with @HiltViewModelMap, so Hilt's view-model factory can create a view model by
 * finding its fully qualified class name. Each abstract @Binds method only declares that a
 * concrete class, which Dagger must be able to construct on its own, is handed out as ViewModel.
 * None of these methods has a body, and app code never calls them. The entries are independent and
 * their order does not matter, but each key must match its parameter's class name exactly, and
 * Dagger rejects a duplicate map key at build time.
 */
package app.di

import androidx.lifecycle.ViewModel
import com.dorritro.android.ui.MainViewModel
import com.dorritro.android.ui.alert.announcement.AnnouncementsViewModel
import com.dorritro.android.ui.alert.notification.NotificationsViewModel
import com.dorritro.android.ui.auth.AuthViewModel
import com.dorritro.android.ui.auth.forgetpass.ForgetPasswordViewModel
import com.dorritro.android.ui.auth.login.LoginViewModel
import com.dorritro.android.ui.auth.otp.OtpViewModel
import com.dorritro.android.ui.auth.resetpass.ResetPasswordViewModel
import com.dorritro.android.ui.auth.signup.SignupViewModel
import com.dorritro.android.ui.comlang.SetEmailLanguageViewModel
import com.dorritro.android.ui.dialog.otp.OtpInputViewModel
import com.dorritro.android.ui.dialog.pellevo.PelleVoPositionViewModel
import com.dorritro.android.ui.futures.FuturesViewModel
import com.dorritro.android.ui.futures.chart.ChartFuturesViewModel
import com.dorritro.android.ui.futures.chartfullscreen.ChartFullScreenFuturesViewModel
import com.dorritro.android.ui.futures.createorder.dialog.adjustleverage.AdjustLeverageViewModel
import com.dorritro.android.ui.futures.createorder.dialog.adjustmargin.AdjustMarginViewModel
import com.dorritro.android.ui.futures.createorder.dialog.closeposition.ClosePositionViewModel
import com.dorritro.android.ui.futures.createorder.dialog.futuresquiz.FuturesQuizViewModel
import com.dorritro.android.ui.futures.createorder.dialog.meltario.MeltaRioViewModel
import com.dorritro.android.ui.futures.createorder.dialog.reverse.ReversePositionConfirmViewModel
import com.dorritro.android.ui.futures.createorder.dialog.tpsl.PositionTpSlViewModel
import com.dorritro.android.ui.futures.history.HistoryFuturesViewModel
import com.dorritro.android.ui.futures.history.dialog.ShareClosePnlViewModel
import com.dorritro.android.ui.futures.selectpair.SelectFuturesPairViewModel
import com.dorritro.android.ui.home.HomeViewModel
import com.dorritro.android.ui.market.MarketViewModel
import com.dorritro.android.ui.profile.ProfileViewModel
import com.dorritro.android.ui.profile.dialog.picture.EditProfilePictureViewModel
import com.dorritro.android.ui.referral.ReferralViewModel
import com.dorritro.android.ui.referral.setting.ReferralSettingViewModel
import com.dorritro.android.ui.referral.setting.create.CreateReferralViewModel
import com.dorritro.android.ui.security.SecurityViewModel
import com.dorritro.android.ui.security.activities.LoginActivitiesViewModel
import com.dorritro.android.ui.security.antiphishing.change.AntiPhishingChangeViewModel
import com.dorritro.android.ui.security.antiphishing.main.AntiPhishingMainViewModel
import com.dorritro.android.ui.security.changeemail.change.EmailChangeViewModel
import com.dorritro.android.ui.security.changeemail.main.EmailVerifyMainViewModel
import com.dorritro.android.ui.security.changepass.ChangePasswordViewModel
import com.dorritro.android.ui.security.changephone.change.PhoneVerifyChangeViewModel
import com.dorritro.android.ui.security.changephone.main.PhoneVerifyMainViewModel
import com.dorritro.android.ui.security.googleauth.main.GoogleAuthMainViewModel
import com.dorritro.android.ui.security.googleauth.pages.three.GoogleAuthThreeViewModel
import com.dorritro.android.ui.security.googleauth.pages.two.GoogleAuthTwoViewModel
import com.dorritro.android.ui.security.verification.SecurityVerificationViewModel
import com.dorritro.android.ui.splash.SplashViewModel
import com.dorritro.android.ui.spot.chartfullscreen.ChartFullScreenSpotViewModel
import com.dorritro.android.ui.spot.createorder.dialog.borrowrepay.BorrowRepayViewModel
import com.dorritro.android.ui.spot.createorder.dialog.quiz.SolsaRixQuizViewModel
import com.dorritro.android.ui.spot.history.margin.HistorySolsaRixViewModel
import com.dorritro.android.ui.spot.history.spot.HistorySpotViewModel
import com.dorritro.android.ui.spot.selectpair.NordeTecViewModel
import com.dorritro.android.ui.wallet.WalletViewModel
import com.dorritro.android.ui.wallet.assetdetails.AssetDetailsViewModel
import com.dorritro.android.ui.wallet.deposit.DepositViewModel
import com.dorritro.android.ui.wallet.deposit.jalribex.JalriBexViewModel
import com.dorritro.android.ui.wallet.deposit.selectasset.SelectJalriBexViewModel
import com.dorritro.android.ui.wallet.history.ActivityTransactionViewModel
import com.dorritro.android.ui.wallet.pnlanalysis.PNLAnalysisViewModel
import com.dorritro.android.ui.wallet.transfer.TransferViewModel
import com.dorritro.android.ui.wallet.transfer.selectasset.ReselectTransferAssetViewModel
import com.dorritro.android.ui.wallet.transfer.transferasset.TransferAssetViewModel
import com.dorritro.android.ui.wallet.withdraw.WithdrawViewModel
import com.dorritro.android.ui.wallet.withdraw.selectasset.SelectWithdrawAssetViewModel
import com.dorritro.android.ui.wallet.withdraw.withdrawasset.WithdrawAssetViewModel
import com.dorritro.android.utils.ActivityMainViewModel
import dagger.Binds
import dagger.Module
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap
import dagger.multibindings.IntoMap
import dagger.multibindings.StringKey

/**
 * The view models that Hilt's processor would have keyed (Hilt 2.50 style): each one under its
 * class name in the map that HiltViewModelFactory reads in the view-model component. The activity
 * component's key set (ViewModelKeysModule) is read from these keys.
 */
@Module
abstract class ViewModelModule {
    /**
     * The key is the package from the import plus the simple name; a nested class would need its
     * binary name, which joins with '$' rather than '.'.
     */
    @Binds
    @IntoMap
    @StringKey("com.dorritro.android.ui.MainViewModel")
    @HiltViewModelMap
    abstract fun mainViewModel(viewModel: MainViewModel): ViewModel

    @Binds
    @IntoMap
    @StringKey("com.dorritro.android.ui.alert.announcement.AnnouncementsViewModel")
    @HiltViewModelMap
    abstract fun announcementsViewModel(viewModel: AnnouncementsViewModel): ViewModel

    /**
     * There is no scope annotation, so each factory request makes a new NotificationsViewModel;
     * keeping one per screen is the ViewModelStore's job, not this module's.
     */
    @Binds
    @IntoMap
    @StringKey("com.dorritro.android.ui.alert.notification.NotificationsViewModel")
    @HiltViewModelMap
    abstract fun notificationsViewModel(viewModel: NotificationsViewModel): ViewModel

    /**
     * Keys are compared as whole strings, so this key being a prefix of the auth sub-screen keys
     * below has no effect on lookup.
     */
    @Binds
    @IntoMap
    @StringKey("com.dorritro.android.ui.auth.AuthViewModel")
    @HiltViewModelMap
    abstract fun authViewModel(viewModel: AuthViewModel): ViewModel

    /**
     * The literal key does not follow a rename or move of ForgetPasswordViewModel and must be
     * edited by hand to match.
     */
    @Binds
    @IntoMap
    @StringKey("com.dorritro.android.ui.auth.forgetpass.ForgetPasswordViewModel")
    @HiltViewModelMap
    abstract fun forgetPasswordViewModel(viewModel: ForgetPasswordViewModel): ViewModel

    /**
     * The method name only has to be unique in this class; lookup depends on the key string and
     * the parameter type.
     */
    @Binds
    @IntoMap
    @StringKey("com.dorritro.android.ui.auth.login.LoginViewModel")
    @HiltViewModelMap
    abstract fun loginViewModel(viewModel: LoginViewModel): ViewModel

    /**
     * OtpViewModel under auth and OtpInputViewModel under dialog are separate classes with
     * separate keys, so both can sit in the map.
     */
    @Binds
    @IntoMap
    @StringKey("com.dorritro.android.ui.auth.otp.OtpViewModel")
    @HiltViewModelMap
    abstract fun otpViewModel(viewModel: OtpViewModel): ViewModel

    /**
     * The ViewModel return type sends this binding into the Map of ViewModel values; a narrower
     * return type would feed a different map.
     */
    @Binds
    @IntoMap
    @StringKey("com.dorritro.android.ui.auth.resetpass.ResetPasswordViewModel")
    @HiltViewModelMap
    abstract fun resetPasswordViewModel(viewModel: ResetPasswordViewModel): ViewModel

    @Binds
    @IntoMap
    @StringKey("com.dorritro.android.ui.auth.signup.SignupViewModel")
    @HiltViewModelMap
    abstract fun signupViewModel(viewModel: SignupViewModel): ViewModel

    /**
     * SetEmailLanguageViewModel sits in its own comlang package, and the key spells that package
     * exactly as the import does.
     */
    @Binds
    @IntoMap
    @StringKey("com.dorritro.android.ui.comlang.SetEmailLanguageViewModel")
    @HiltViewModelMap
    abstract fun setEmailLanguageViewModel(viewModel: SetEmailLanguageViewModel): ViewModel

    /**
     * Dagger checks at build time that OtpInputViewModel's dependencies can be provided, so a
     * missing one fails the build rather than the screen.
     */
    @Binds
    @IntoMap
    @StringKey("com.dorritro.android.ui.dialog.otp.OtpInputViewModel")
    @HiltViewModelMap
    abstract fun otpInputViewModel(viewModel: OtpInputViewModel): ViewModel

    /**
     * The key is the dialog.pellevo package path joined to the class name, like every other entry.
     */
    @Binds
    @IntoMap
    @StringKey("com.dorritro.android.ui.dialog.pellevo.PelleVoPositionViewModel")
    @HiltViewModelMap
    abstract fun pelleVoPositionViewModel(viewModel: PelleVoPositionViewModel): ViewModel

    /**
     * FuturesViewModel heads the futures entries; the chart, history, createorder and selectpair
     * view models each have their own full key.
     */
    @Binds
    @IntoMap
    @StringKey("com.dorritro.android.ui.futures.FuturesViewModel")
    @HiltViewModelMap
    abstract fun futuresViewModel(viewModel: FuturesViewModel): ViewModel

    /**
     * ChartFuturesViewModel here and ChartSpotViewModel under spot differ in package, which keeps
     * their keys apart.
     */
    @Binds
    @IntoMap
    @StringKey("com.dorritro.android.ui.futures.chart.ChartFuturesViewModel")
    @HiltViewModelMap
    abstract fun chartFuturesViewModel(viewModel: ChartFuturesViewModel): ViewModel

    /**
     * This long key must still match character for character; a single typo means the class name
     * is never found in the map.
     */
    @Binds
    @IntoMap
    @StringKey("com.dorritro.android.ui.futures.chartfullscreen.ChartFullScreenFuturesViewModel")
    @HiltViewModelMap
    abstract fun chartFullScreenFuturesViewModel(viewModel: ChartFullScreenFuturesViewModel): ViewModel

    /**
     * Each dialog under futures.createorder.dialog has its own entry; two entries with the same
     * key would be rejected by Dagger.
     */
    @Binds
    @IntoMap
    @StringKey("com.dorritro.android.ui.futures.createorder.dialog.adjustleverage.AdjustLeverageViewModel")
    @HiltViewModelMap
    abstract fun adjustLeverageViewModel(viewModel: AdjustLeverageViewModel): ViewModel

    /**
     * AdjustMarginViewModel and AdjustMarginModeViewModel, bound further down, differ in package
     * and class name, which is enough for separate keys.
     */
    @Binds
    @IntoMap
    @StringKey("com.dorritro.android.ui.futures.createorder.dialog.adjustmargin.AdjustMarginViewModel")
    @HiltViewModelMap
    abstract fun adjustMarginViewModel(viewModel: AdjustMarginViewModel): ViewModel

    /**
     * Dagger can expose map entries as providers, so ClosePositionViewModel need not be built
     * until a screen asks for it.
     */
    @Binds
    @IntoMap
    @StringKey("com.dorritro.android.ui.futures.createorder.dialog.closeposition.ClosePositionViewModel")
    @HiltViewModelMap
    abstract fun closePositionViewModel(viewModel: ClosePositionViewModel): ViewModel

    /**
     * FuturesQuizViewModel here and SolsaRixQuizViewModel under spot are separate bindings;
     * neither key is derived from the other.
     */
    @Binds
    @IntoMap
    @StringKey("com.dorritro.android.ui.futures.createorder.dialog.futuresquiz.FuturesQuizViewModel")
    @HiltViewModelMap
    abstract fun futuresQuizViewModel(viewModel: FuturesQuizViewModel): ViewModel

    /**
     * The meltario package is lower case in both the import and the key, and class names are
     * case-sensitive.
     */
    @Binds
    @IntoMap
    @StringKey("com.dorritro.android.ui.futures.createorder.dialog.meltario.MeltaRioViewModel")
    @HiltViewModelMap
    abstract fun meltaRioViewModel(viewModel: MeltaRioViewModel): ViewModel

    /**
     * The key names the reverse package, matching the import of ReversePositionConfirmViewModel.
     */
    @Binds
    @IntoMap
    @StringKey("com.dorritro.android.ui.futures.createorder.dialog.reverse.ReversePositionConfirmViewModel")
    @HiltViewModelMap
    abstract fun reversePositionConfirmViewModel(viewModel: ReversePositionConfirmViewModel): ViewModel

    /**
     * This method alone is internal; its visibility changes neither the key nor the bound type,
     * which are the only things lookup uses.
     */
    @Binds
    @IntoMap
    @StringKey("com.dorritro.android.ui.futures.createorder.dialog.tpsl.PositionTpSlViewModel")
    @HiltViewModelMap
    internal abstract fun positionTpSlViewModel(viewModel: PositionTpSlViewModel): ViewModel

    /**
     * HistoryFuturesViewModel and the ShareClosePnlViewModel entry share the history prefix but
     * are separate keys.
     */
    @Binds
    @IntoMap
    @StringKey("com.dorritro.android.ui.futures.history.HistoryFuturesViewModel")
    @HiltViewModelMap
    abstract fun historyFuturesViewModel(viewModel: HistoryFuturesViewModel): ViewModel

    /**
     * ShareClosePnlViewModel sits one level deeper, in history.dialog, so its key must include the
     * dialog segment.
     */
    @Binds
    @IntoMap
    @StringKey("com.dorritro.android.ui.futures.history.dialog.ShareClosePnlViewModel")
    @HiltViewModelMap
    abstract fun shareClosePnlViewModel(viewModel: ShareClosePnlViewModel): ViewModel

    /**
     * This class sits in futures.selectpair; the spot.selectpair entry further down binds
     * NordeTecViewModel, a different class.
     */
    @Binds
    @IntoMap
    @StringKey("com.dorritro.android.ui.futures.selectpair.SelectFuturesPairViewModel")
    @HiltViewModelMap
    abstract fun selectFuturesPairViewModel(viewModel: SelectFuturesPairViewModel): ViewModel

    /**
     * The parameter is written by its full path instead of being imported, and the key repeats
     * that path exactly.
     */
    @Binds
    @IntoMap
    @StringKey("com.dorritro.android.ui.futures.createorder.CreateOrderFuturesViewModel")
    @HiltViewModelMap
    abstract fun createOrderFuturesViewModel(viewModel: com.dorritro.android.ui.futures.createorder.CreateOrderFuturesViewModel): ViewModel

    /**
     * With no import involved, this key can only be checked against the type written beside it.
     */
    @Binds
    @IntoMap
    @StringKey("com.dorritro.android.ui.futures.createorder.dialog.adjustmarginmode.AdjustMarginModeViewModel")
    @HiltViewModelMap
    abstract fun adjustMarginModeViewModel(viewModel: com.dorritro.android.ui.futures.createorder.dialog.adjustmarginmode.AdjustMarginModeViewModel): ViewModel

    /**
     * The key follows the fenterio package path, which differs from the wording of
     * ShareTradeSignalViewModel's name.
     */
    @Binds
    @IntoMap
    @StringKey("com.dorritro.android.ui.futures.createorder.dialog.fenterio.ShareTradeSignalViewModel")
    @HiltViewModelMap
    abstract fun shareTradeSignalViewModel(viewModel: com.dorritro.android.ui.futures.createorder.dialog.fenterio.ShareTradeSignalViewModel): ViewModel

    /**
     * FuturesPreferencesViewModel is also written in full and is keyed under futures.preferences.
     */
    @Binds
    @IntoMap
    @StringKey("com.dorritro.android.ui.futures.preferences.FuturesPreferencesViewModel")
    @HiltViewModelMap
    abstract fun futuresPreferencesViewModel(viewModel: com.dorritro.android.ui.futures.preferences.FuturesPreferencesViewModel): ViewModel

    /**
     * Short or long, each key is the full class name; here it has the single ui.home package.
     */
    @Binds
    @IntoMap
    @StringKey("com.dorritro.android.ui.home.HomeViewModel")
    @HiltViewModelMap
    abstract fun homeViewModel(viewModel: HomeViewModel): ViewModel

    /**
     * Only the key string ties this entry to a by-name lookup; nothing else marks MarketViewModel.
     */
    @Binds
    @IntoMap
    @StringKey("com.dorritro.android.ui.market.MarketViewModel")
    @HiltViewModelMap
    abstract fun marketViewModel(viewModel: MarketViewModel): ViewModel

    /**
     * EditProfilePictureViewModel is bound here and ProfileViewModel near the end; a keyed map
     * ignores order, so both resolve the same way.
     */
    @Binds
    @IntoMap
    @StringKey("com.dorritro.android.ui.profile.dialog.picture.EditProfilePictureViewModel")
    @HiltViewModelMap
    abstract fun editProfilePictureViewModel(viewModel: EditProfilePictureViewModel): ViewModel

    /**
     * ReferralSettingViewModel comes before ReferralViewModel; where an entry sits in the file has
     * no effect on the map.
     */
    @Binds
    @IntoMap
    @StringKey("com.dorritro.android.ui.referral.setting.ReferralSettingViewModel")
    @HiltViewModelMap
    abstract fun referralSettingViewModel(viewModel: ReferralSettingViewModel): ViewModel

    /**
     * CreateReferralViewModel lies in referral.setting.create, and its key spells all three
     * segments.
     */
    @Binds
    @IntoMap
    @StringKey("com.dorritro.android.ui.referral.setting.create.CreateReferralViewModel")
    @HiltViewModelMap
    abstract fun createReferralViewModel(viewModel: CreateReferralViewModel): ViewModel

    /**
     * This key is a prefix of the two referral keys above, which does not matter because keys
     * match only in full.
     */
    @Binds
    @IntoMap
    @StringKey("com.dorritro.android.ui.referral.ReferralViewModel")
    @HiltViewModelMap
    abstract fun referralViewModel(viewModel: ReferralViewModel): ViewModel

    /**
     * LoginActivitiesViewModel under security.activities is a different class from LoginViewModel
     * under auth.login, with its own key.
     */
    @Binds
    @IntoMap
    @StringKey("com.dorritro.android.ui.security.activities.LoginActivitiesViewModel")
    @HiltViewModelMap
    abstract fun loginActivitiesViewModel(viewModel: LoginActivitiesViewModel): ViewModel

    /**
     * The antiphishing screens use change and main subpackages, and this key includes the change
     * segment.
     */
    @Binds
    @IntoMap
    @StringKey("com.dorritro.android.ui.security.antiphishing.change.AntiPhishingChangeViewModel")
    @HiltViewModelMap
    abstract fun antiPhishingChangeViewModel(viewModel: AntiPhishingChangeViewModel): ViewModel

    /**
     * AntiPhishingMainViewModel differs from the entry above in both its package segment and its
     * class name.
     */
    @Binds
    @IntoMap
    @StringKey("com.dorritro.android.ui.security.antiphishing.main.AntiPhishingMainViewModel")
    @HiltViewModelMap
    abstract fun antiPhishingMainViewModel(viewModel: AntiPhishingMainViewModel): ViewModel

    /**
     * EmailChangeViewModel and EmailVerifyMainViewModel sit in changeemail.change and
     * changeemail.main.
     */
    @Binds
    @IntoMap
    @StringKey("com.dorritro.android.ui.security.changeemail.change.EmailChangeViewModel")
    @HiltViewModelMap
    abstract fun emailChangeViewModel(viewModel: EmailChangeViewModel): ViewModel

    @Binds
    @IntoMap
    @StringKey("com.dorritro.android.ui.security.changeemail.main.EmailVerifyMainViewModel")
    @HiltViewModelMap
    abstract fun emailVerifyMainViewModel(viewModel: EmailVerifyMainViewModel): ViewModel

    /**
     * ChangePasswordViewModel in security.changepass is separate from ResetPasswordViewModel in
     * auth.resetpass, and both are bound.
     */
    @Binds
    @IntoMap
    @StringKey("com.dorritro.android.ui.security.changepass.ChangePasswordViewModel")
    @HiltViewModelMap
    abstract fun changePasswordViewModel(viewModel: ChangePasswordViewModel): ViewModel

    /**
     * PhoneVerifyChangeViewModel lives in changephone.change, the same layout as the changeemail
     * entries above.
     */
    @Binds
    @IntoMap
    @StringKey("com.dorritro.android.ui.security.changephone.change.PhoneVerifyChangeViewModel")
    @HiltViewModelMap
    abstract fun phoneVerifyChangeViewModel(viewModel: PhoneVerifyChangeViewModel): ViewModel

    /**
     * The key carries the changephone.main segments taken from the import.
     */
    @Binds
    @IntoMap
    @StringKey("com.dorritro.android.ui.security.changephone.main.PhoneVerifyMainViewModel")
    @HiltViewModelMap
    abstract fun phoneVerifyMainViewModel(viewModel: PhoneVerifyMainViewModel): ViewModel

    /**
     * GoogleAuthMainViewModel heads the googleauth group; the two page view models below are keyed
     * under pages.three and pages.two.
     */
    @Binds
    @IntoMap
    @StringKey("com.dorritro.android.ui.security.googleauth.main.GoogleAuthMainViewModel")
    @HiltViewModelMap
    abstract fun googleAuthMainViewModel(viewModel: GoogleAuthMainViewModel): ViewModel

    /**
     * GoogleAuthThreeViewModel is listed before GoogleAuthTwoViewModel, and that order means
     * nothing to the map.
     */
    @Binds
    @IntoMap
    @StringKey("com.dorritro.android.ui.security.googleauth.pages.three.GoogleAuthThreeViewModel")
    @HiltViewModelMap
    abstract fun googleAuthThreeViewModel(viewModel: GoogleAuthThreeViewModel): ViewModel

    /**
     * The key includes pages.two; each page's view model is its own binding.
     */
    @Binds
    @IntoMap
    @StringKey("com.dorritro.android.ui.security.googleauth.pages.two.GoogleAuthTwoViewModel")
    @HiltViewModelMap
    abstract fun googleAuthTwoViewModel(viewModel: GoogleAuthTwoViewModel): ViewModel

    /**
     * SecurityVerificationViewModel sits in security.verification, apart from SecurityViewModel,
     * which closes this class.
     */
    @Binds
    @IntoMap
    @StringKey("com.dorritro.android.ui.security.verification.SecurityVerificationViewModel")
    @HiltViewModelMap
    abstract fun securityVerificationViewModel(viewModel: SecurityVerificationViewModel): ViewModel

    /**
     * SplashViewModel gets no special treatment; like every entry, it is found only by its key.
     */
    @Binds
    @IntoMap
    @StringKey("com.dorritro.android.ui.splash.SplashViewModel")
    @HiltViewModelMap
    abstract fun splashViewModel(viewModel: SplashViewModel): ViewModel

    /**
     * ChartFullScreenSpotViewModel matches ChartFullScreenFuturesViewModel in form, and the spot
     * and futures segments keep the keys apart.
     */
    @Binds
    @IntoMap
    @StringKey("com.dorritro.android.ui.spot.chartfullscreen.ChartFullScreenSpotViewModel")
    @HiltViewModelMap
    abstract fun chartFullScreenSpotViewModel(viewModel: ChartFullScreenSpotViewModel): ViewModel

    /**
     * BorrowRepayViewModel is keyed with its full spot.createorder.dialog.borrowrepay path.
     */
    @Binds
    @IntoMap
    @StringKey("com.dorritro.android.ui.spot.createorder.dialog.borrowrepay.BorrowRepayViewModel")
    @HiltViewModelMap
    abstract fun borrowRepayViewModel(viewModel: BorrowRepayViewModel): ViewModel

    /**
     * The last package segment in the key is quiz, taken from the import rather than from the
     * class name.
     */
    @Binds
    @IntoMap
    @StringKey("com.dorritro.android.ui.spot.createorder.dialog.quiz.SolsaRixQuizViewModel")
    @HiltViewModelMap
    abstract fun solsaRixQuizViewModel(viewModel: SolsaRixQuizViewModel): ViewModel

    /**
     * HistorySolsaRixViewModel sits in spot.history.margin; the key names that package as it
     * stands.
     */
    @Binds
    @IntoMap
    @StringKey("com.dorritro.android.ui.spot.history.margin.HistorySolsaRixViewModel")
    @HiltViewModelMap
    abstract fun historySolsaRixViewModel(viewModel: HistorySolsaRixViewModel): ViewModel

    /**
     * HistorySpotViewModel is in spot.history.spot, a sibling package of the margin entry above.
     */
    @Binds
    @IntoMap
    @StringKey("com.dorritro.android.ui.spot.history.spot.HistorySpotViewModel")
    @HiltViewModelMap
    abstract fun historySpotViewModel(viewModel: HistorySpotViewModel): ViewModel

    /**
     * SpotViewModel is written in full in the parameter, as are the two spot entries after it.
     */
    @Binds
    @IntoMap
    @StringKey("com.dorritro.android.ui.spot.SpotViewModel")
    @HiltViewModelMap
    abstract fun spotViewModel(viewModel: com.dorritro.android.ui.spot.SpotViewModel): ViewModel

    /**
     * No import supplies this type, so the key must repeat the fully qualified parameter type
     * beside it.
     */
    @Binds
    @IntoMap
    @StringKey("com.dorritro.android.ui.spot.createorder.CreateOrderSpotViewModel")
    @HiltViewModelMap
    abstract fun createOrderSpotViewModel(viewModel: com.dorritro.android.ui.spot.createorder.CreateOrderSpotViewModel): ViewModel

    /**
     * ChartSpotViewModel is written in full and keyed under spot.chart.
     */
    @Binds
    @IntoMap
    @StringKey("com.dorritro.android.ui.spot.chart.ChartSpotViewModel")
    @HiltViewModelMap
    abstract fun chartSpotViewModel(viewModel: com.dorritro.android.ui.spot.chart.ChartSpotViewModel): ViewModel

    /**
     * NordeTecViewModel lives in spot.selectpair, and the key uses that package as it stands.
     */
    @Binds
    @IntoMap
    @StringKey("com.dorritro.android.ui.spot.selectpair.NordeTecViewModel")
    @HiltViewModelMap
    abstract fun nordeTecViewModel(viewModel: NordeTecViewModel): ViewModel

    /**
     * WalletViewModel starts the wallet group; the deposit, transfer, withdraw, history and
     * pnlanalysis entries follow with their own keys.
     */
    @Binds
    @IntoMap
    @StringKey("com.dorritro.android.ui.wallet.WalletViewModel")
    @HiltViewModelMap
    abstract fun walletViewModel(viewModel: WalletViewModel): ViewModel

    /**
     * AssetDetailsViewModel is keyed under wallet.assetdetails.
     */
    @Binds
    @IntoMap
    @StringKey("com.dorritro.android.ui.wallet.assetdetails.AssetDetailsViewModel")
    @HiltViewModelMap
    abstract fun assetDetailsViewModel(viewModel: AssetDetailsViewModel): ViewModel

    /**
     * This key is a prefix of the two deposit keys that follow, which has no effect on exact
     * lookup.
     */
    @Binds
    @IntoMap
    @StringKey("com.dorritro.android.ui.wallet.deposit.DepositViewModel")
    @HiltViewModelMap
    abstract fun depositViewModel(viewModel: DepositViewModel): ViewModel

    /**
     * JalriBexViewModel sits in deposit.jalribex, and the key names that package.
     */
    @Binds
    @IntoMap
    @StringKey("com.dorritro.android.ui.wallet.deposit.jalribex.JalriBexViewModel")
    @HiltViewModelMap
    abstract fun jalriBexViewModel(viewModel: JalriBexViewModel): ViewModel

    /**
     * The last segment, selectasset, also appears under transfer and withdraw below; only the full
     * key tells the three apart.
     */
    @Binds
    @IntoMap
    @StringKey("com.dorritro.android.ui.wallet.deposit.selectasset.SelectJalriBexViewModel")
    @HiltViewModelMap
    abstract fun selectJalriBexViewModel(viewModel: SelectJalriBexViewModel): ViewModel

    /**
     * ActivityTransactionViewModel lives in wallet.history, and the key names that package.
     */
    @Binds
    @IntoMap
    @StringKey("com.dorritro.android.ui.wallet.history.ActivityTransactionViewModel")
    @HiltViewModelMap
    abstract fun activityTransactionViewModel(viewModel: ActivityTransactionViewModel): ViewModel

    /**
     * The key keeps PNLAnalysisViewModel's capitals because class names are case-sensitive; the
     * method name's lower-case p plays no part.
     */
    @Binds
    @IntoMap
    @StringKey("com.dorritro.android.ui.wallet.pnlanalysis.PNLAnalysisViewModel")
    @HiltViewModelMap
    abstract fun pNLAnalysisViewModel(viewModel: PNLAnalysisViewModel): ViewModel

    /**
     * TransferViewModel heads the transfer group, followed by the selectasset and transferasset
     * entries.
     */
    @Binds
    @IntoMap
    @StringKey("com.dorritro.android.ui.wallet.transfer.TransferViewModel")
    @HiltViewModelMap
    abstract fun transferViewModel(viewModel: TransferViewModel): ViewModel

    /**
     * ReselectTransferAssetViewModel is in transfer.selectasset, and its key spells that path.
     */
    @Binds
    @IntoMap
    @StringKey("com.dorritro.android.ui.wallet.transfer.selectasset.ReselectTransferAssetViewModel")
    @HiltViewModelMap
    abstract fun reselectTransferAssetViewModel(viewModel: ReselectTransferAssetViewModel): ViewModel

    /**
     * TransferAssetViewModel is keyed under transfer.transferasset.
     */
    @Binds
    @IntoMap
    @StringKey("com.dorritro.android.ui.wallet.transfer.transferasset.TransferAssetViewModel")
    @HiltViewModelMap
    abstract fun transferAssetViewModel(viewModel: TransferAssetViewModel): ViewModel

    /**
     * WithdrawViewModel heads the withdraw group, with the selectasset and withdrawasset entries
     * after it.
     */
    @Binds
    @IntoMap
    @StringKey("com.dorritro.android.ui.wallet.withdraw.WithdrawViewModel")
    @HiltViewModelMap
    abstract fun withdrawViewModel(viewModel: WithdrawViewModel): ViewModel

    /**
     * SelectWithdrawAssetViewModel in withdraw.selectasset follows the same layout as the transfer
     * entries above.
     */
    @Binds
    @IntoMap
    @StringKey("com.dorritro.android.ui.wallet.withdraw.selectasset.SelectWithdrawAssetViewModel")
    @HiltViewModelMap
    abstract fun selectWithdrawAssetViewModel(viewModel: SelectWithdrawAssetViewModel): ViewModel

    /**
     * WithdrawAssetViewModel is keyed under withdraw.withdrawasset.
     */
    @Binds
    @IntoMap
    @StringKey("com.dorritro.android.ui.wallet.withdraw.withdrawasset.WithdrawAssetViewModel")
    @HiltViewModelMap
    abstract fun withdrawAssetViewModel(viewModel: WithdrawAssetViewModel): ViewModel

    /**
     * ActivityMainViewModel lives in utils rather than ui, and the key follows its real package.
     */
    @Binds
    @IntoMap
    @StringKey("com.dorritro.android.utils.ActivityMainViewModel")
    @HiltViewModelMap
    abstract fun activityMainViewModel(viewModel: ActivityMainViewModel): ViewModel

    /**
     * ProfileViewModel comes late, apart from EditProfilePictureViewModel; placement does not
     * matter for keyed entries.
     */
    @Binds
    @IntoMap
    @StringKey("com.dorritro.android.ui.profile.ProfileViewModel")
    @HiltViewModelMap
    abstract fun profileViewModel(viewModel: ProfileViewModel): ViewModel

    /**
     * Adding another view model takes one more method like this one, with a key that appears
     * nowhere else.
     */
    @Binds
    @IntoMap
    @StringKey("com.dorritro.android.ui.security.SecurityViewModel")
    @HiltViewModelMap
    abstract fun securityViewModel(viewModel: SecurityViewModel): ViewModel
}
