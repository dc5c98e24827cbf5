/*
 * Application object that starts Firebase, the greenDAO database session, topic subscriptions,
 * analytics events, the network monitor, foreground tracking and the night-mode setting when the
 * process starts. It stores the session as single rows with id 1 in three tables: the access
 * token, the refresh token and the user profile, and every getter reads the row again on each
 * call. Through TradeSettings and UserTokenGateway it serves those rows to other code, many
 * interface methods simply forwarding to another method over the same columns. Static fields hold
 * the current activity and fragment for other classes, and logout clears preferences and tables,
 * unsubscribes the user topic, disconnects the network monitor and sends the session tracker to
 * login.
 */
package com.dorritro.android;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.util.Log;

import androidx.appcompat.app.AppCompatDelegate;
import androidx.core.app.NotificationManagerCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import app.core.ActivityLifecycleTracker;
import app.core.AppControllerViewModel;
import app.core.AppState;
import app.core.TopicSubscriptionManager;
import app.mapper.CoinBalanceMapper;
import app.network.NetworkMonitor;
import app.trade.error.TradeSettings;
import app.utils.AnalyticsEvent;

import accountrepo.SessionManager;

import com.google.firebase.FirebaseApp;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.firebase.crashlytics.FirebaseCrashlytics;

import io.sentry.android.core.performance.AppStartMetrics;

import javax.inject.Inject;

import exchange.model.ApprovalStatus;
import exchange.model.Kyc;
import exchange.model.LastLogin;
import exchange.model.UserProfile;
import exchange.model.WithdrawLimit;

import org.greenrobot.greendao.database.Database;
import storage.AccessTokenEntity;
import storage.Analytics;
import storage.DatabaseFactory;
import storage.DatabaseHelper;
import storage.DatabaseSession;
import storage.RefreshTokenEntity;
import storage.UserProfileEntity;
import theme.ThemeUtils;
import user.UserTokenGateway;

public class AppController extends AppControllerBase
        implements TradeSettings, UserTokenGateway, ActivityLifecycleTracker.ForegroundListener {

    /**
     * ActivityMain.onPause hides this fragment's menu when it is non-null.
     */
    public static Fragment currentFragment;
    /**
     * Used for the login redirect, analytics logging and the biometric check on entering the
     * foreground.
     */
    @Inject
    AppControllerViewModel sessionTracker;
    /**
     * Initialised in onCreate, disconnected on logout and asked to refresh user access after
     * currency settings are saved.
     */
    @Inject
    NetworkMonitor appNavigator;
    /**
     * Subscribes to the "All" topic and to a topic named by the user id, and unsubscribes that one
     * on logout.
     */
    @Inject
    TopicSubscriptionManager appLogger;

    /**
     * Assigned in onCreate after the database is opened, so getInstance returns null before that.
     */
    private static AppController instance;
    public static FragmentActivity currentActivity;
    private Context appContext;
    /**
     * Null until initDatabase runs; getUserRecord returns null while it is null.
     */
    private DatabaseSession database;
    /**
     * Registered in onCreate; it reports foreground entry and exit back to this object.
     */
    private final ActivityLifecycleTracker lifecycleCallbacks = new ActivityLifecycleTracker(this);

    public static FragmentActivity getCurrentActivity() {
        return currentActivity;
    }

    public static synchronized AppController getInstance() {
        return instance;
    }

    /**
     * Falls back to 480 pixels when no activity is set or the reported width is not positive; a
     * reported 1080 is returned as 1080.
     */
    public static int getScreenWidth() {
        DisplayMetrics displaymetrics = new DisplayMetrics();
        int width = 480;
        if (getCurrentActivity() != null) {
            getCurrentActivity().getWindowManager().getDefaultDisplay().getMetrics(displaymetrics);
            int s_width = displaymetrics.widthPixels;
            if (s_width > 0) {
                width = s_width;
            }
        }
        return width;
    }

    /**
     * Opens the writable database named "dorritro" and keeps one session for all DAO access.
     */
    private void initDatabase() {
        Database config =
                new DatabaseHelper(this, "dorritro").getWritableDb();
        DatabaseFactory databaseFactory = new DatabaseFactory(config);
        database = databaseFactory.newSession();
    }

    /**
     * Reads the same DARK_MODE preference as ActivityMain and applies it as the default night mode
     * for the whole app.
     */
    private void applyThemeMode() {
        boolean preferDark = Analytics.getBoolean("DARK_MODE", ThemeUtils.isDarkModeDefault());
        if (preferDark) {
            AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_YES);
        } else {
            AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_NO);
        }
    }

    public static void setCurrentActivity(FragmentActivity activity) {
        AppController.currentActivity = activity;
    }

    /**
     * Removing REGISTER_ID lets ActivityMain fetch a new registration token after the next login;
     * the three tables are emptied entirely.
     */
    public void clearSessionData() {
        Analytics.putString("REGISTER_ID", null);
        Analytics.putBoolean("REGISTER_ID_SENT_TO_SERVER", false);
        getDatabase().getAccessTokenDao().deleteAll();
        getDatabase().getRefreshTokenDao().deleteAll();
        getDatabase().getUserProfileDao().deleteAll();
    }

    /**
     * The access token row always uses id 1, so at most one session is stored.
     */
    public AccessTokenEntity getUserRecord() {
        if (database != null && database.getAccessTokenDao() != null)
            return database.getAccessTokenDao().load(1L);
        else
            return null;
    }

    public DatabaseSession getDatabase() {
        return database;
    }

    /**
     * Returns "" when there is no row, but the row's own token may still be null.
     */
    public String getUserToken() {
        String token = "";
        AccessTokenEntity userRecord = getUserRecord();
        if (userRecord != null) {
            token = userRecord.getToken();
        }
        return token;
    }

    /**
     * No null check on database here, unlike getUserRecord; the result is null when no profile row
     * exists.
     */
    public UserProfileEntity getSettingsRecord() {
        return database.getUserProfileDao().load(1L);
    }

    public void syncSession() {
        sessionTracker.goToLogin();
    }

    /**
     * Only checks that the row exists, unlike isLoggedIn, which also needs a non-null token.
     */
    public boolean isLoggedIn2() {
        AccessTokenEntity record = getUserRecord();
        return record != null;
    }

    public void logout() {
        // The profile is read before clearSessionData deletes it, so the user-id topic can still
        // be unsubscribed.
        UserProfileEntity settings = getSettingsRecord();
        if (settings != null)
            appLogger.unsubscribeFromFirebaseTopic(settings.getUserId() + "");
        AppState.INSTANCE.reset();
        SessionManager.INSTANCE.clearState();
        Analytics.putBoolean("BIOMETRIC_ENABLED", false);
        Analytics.putBoolean("HIDE_REVERSE_CONFIRMATION", false);
        clearSessionData();
        appNavigator.disconnect();
        syncSession();
    }

    /**
     * Creates the row when missing and forces id 1, so insertOrReplace always overwrites the
     * single row; a null flag leaves hasEmail unchanged.
     */
    public void updateUsernameAndFlag(String username, Boolean flag) {
        UserProfileEntity settings = getSettingsRecord();
        if (settings == null) {
            settings = new UserProfileEntity();
        }
        settings.setId(1L);
        settings.setEmail(username);
        if (flag != null) {
            settings.setHasEmail(flag);
        }
        getDatabase().getUserProfileDao().insertOrReplace(settings);
    }

    /**
     * Same pattern as updateUsernameAndFlag for the mobile column and hasMobile.
     */
    public void updateSecondaryField(String secondary, Boolean flag) {
        UserProfileEntity settings = getSettingsRecord();
        if (settings == null) {
            settings = new UserProfileEntity();
        }
        settings.setId(1L);
        settings.setMobile(secondary);
        if (flag != null) {
            settings.setHasMobile(flag);
        }
        getDatabase().getUserProfileDao().insertOrReplace(settings);
    }

    /**
     * Overwrites all five columns of the single profile row, creating it if needed.
     */
    public void updateSettingsFlags(String fiat, String crypto, boolean autoTheme,
                                    boolean autoCurrency, boolean autoDepositWithdraw) {
        UserProfileEntity settings = getSettingsRecord();
        if (settings == null) {
            settings = new UserProfileEntity();
        }
        settings.setId(1L);
        settings.setFiatCurrency(fiat);
        settings.setCryptoCurrency(crypto);
        settings.setAutoTheme(autoTheme);
        settings.setAutoCurrency(autoCurrency);
        settings.setAutoDepositWithdraw(autoDepositWithdraw);
        getDatabase().getUserProfileDao().insertOrReplace(settings);
    }

    /**
     * Three states: null with no profile row, else the stored flag.
     */
    @Override
    public Boolean hasEmail() {
        UserProfileEntity settings = getSettingsRecord();
        if (settings != null) {
            return settings.getHasEmail();
        }
        return null;
    }

    @Override
    public Boolean hasMobile() {
        UserProfileEntity settings = getSettingsRecord();
        if (settings != null) {
            return settings.getHasMobile();
        }
        return null;
    }

    @Override
    public ApprovalStatus getApprovalStatus() {
        UserProfileEntity userSettings = getSettingsRecord();
        if (userSettings != null) {
            // Null or empty status text is replaced by "" before mapping.
            return CoinBalanceMapper.INSTANCE
                    .toApprovalStatus(TextUtils.isEmpty(userSettings.getApprovalStatus()) ? "" : userSettings.getApprovalStatus());
        }
        return null;
    }

    /**
     * Builds the model from the single row, replacing null or empty text with ""; a few fields get
     * fixed values such as -1L, an empty LastLogin and an empty Kyc. The tier text goes through
     * Boolean.parseBoolean, so "true" in any case gives true and anything else, null included,
     * gives false; the BLVT flag comes from preferences, not the row. Returns null when no row
     * exists.
     */
    @Override
    public UserProfile getUserProfile() {
        UserProfileEntity settings = getSettingsRecord();
        UserProfile model = null;
        if (settings != null) {
            model = new UserProfile(
                    settings.getUserId(),
                    TextUtils.isEmpty(settings.getEmail()) ? "" : settings.getEmail(),
                    TextUtils.isEmpty(settings.getMobile()) ? "" : settings.getMobile(),
                    CoinBalanceMapper.INSTANCE.toLevel(
                            TextUtils.isEmpty(settings.getLevel()) ? "" : settings.getLevel()
                    ),
                    new WithdrawLimit(
                            TextUtils.isEmpty(settings.getDailyLimit()) ? "" : settings.getDailyLimit(),
                            TextUtils.isEmpty(settings.getWeeklyLimit()) ? "" : settings.getWeeklyLimit(),
                            TextUtils.isEmpty(settings.getMonthlyLimit()) ? "" : settings.getMonthlyLimit()
                    ),
                    TextUtils.isEmpty(settings.getNickname()) ? "" : settings.getNickname(),
                    -1L,
                    new LastLogin(),
                    new Kyc(
                            CoinBalanceMapper.INSTANCE.toKycStatus(
                                    TextUtils.isEmpty(settings.getIdentityKycStatus()) ? "" : settings.getIdentityKycStatus()
                            ),
                            TextUtils.isEmpty(settings.getIdentityKycMessage()) ? "" : settings.getIdentityKycMessage()
                    ),
                    new Kyc(
                            CoinBalanceMapper.INSTANCE.toKycStatus(
                                    TextUtils.isEmpty(settings.getAddressKycStatus()) ? "" : settings.getAddressKycStatus()
                            ),
                            TextUtils.isEmpty(settings.getAddressKycMessage()) ? "" : settings.getAddressKycMessage()
                    ),
                    new Kyc(),
                    settings.getAutoTheme(),
                    settings.getHasEmail(),
                    settings.getHasMobile(),
                    "",
                    Boolean.parseBoolean(settings.getTier()),
                    Analytics.getFlag("BLVT_ENABLED"),
                    TextUtils.isEmpty(settings.getReferralCode()) ? "" : settings.getReferralCode(),
                    settings.getAntiPhishingCode(),
                    TextUtils.isEmpty(settings.getCountry()) ? "" : settings.getCountry(),
                    CoinBalanceMapper.INSTANCE.toApprovalStatus(
                            !TextUtils.isEmpty(settings.getApprovalStatus())
                                    ? settings.getApprovalStatus() : ""
                    )
            );
        }
        return model;
    }

    /**
     * Null without a row; false for a null or empty code.
     */
    @Override
    public Boolean hasAntiPhishingCode() {
        UserProfileEntity settings = getSettingsRecord();
        if (settings != null) {
            String receiver = settings.getAntiPhishingCode();
            return receiver != null && !receiver.isEmpty();
        }
        return null;
    }

    @Override
    public String getCountry() {
        UserProfileEntity settings = getSettingsRecord();
        if (settings != null) {
            return settings.getCountry();
        }
        return null;
    }

    @Override
    public void onSessionExpired() {
        logout();
    }

    /**
     * Always id 1, so a new token replaces the previous one.
     */
    @Override
    public void saveAccessToken(String userToken, Long createdAt, Long expiresAt) {
        AccessTokenEntity userRecord = new AccessTokenEntity();
        userRecord.setToken(userToken);
        userRecord.setCreatedAt(createdAt);
        userRecord.setExpiresAt(expiresAt);
        userRecord.setId(1L);
        database.getAccessTokenDao().insertOrReplace(userRecord);
    }

    /**
     * Null flags are stored as false, for example (null, true, null) becomes false, true, false;
     * the network monitor then refreshes user access.
     */
    @Override
    public void saveCurrencySettings(String fiat, String crypto, Boolean autoTheme, Boolean autoCurrency, Boolean autoDepositWithdraw) {
        updateSettingsFlags(fiat, crypto,
                autoTheme != null ? autoTheme : false,
                autoCurrency != null ? autoCurrency : false,
                autoDepositWithdraw != null ? autoDepositWithdraw : false
        );
        appNavigator.refreshUserAccess();
    }

    @Override
    public void saveUserProfile(UserProfile profile) {
        // A null profile clears tokens, profile and registration id, but skips the topic, state
        // and navigation steps of logout.
        if (profile == null) {
            clearSessionData();
            return;
        }
        UserProfileEntity s = getSettingsRecord();
        if (s == null) {
            s = new UserProfileEntity();
        }
        s.setId(1L);
        // The cast keeps only the low 32 bits of the id; any exception here, including one from
        // the topic subscription, is swallowed so the rest of the profile is still saved.
        try {
            s.setUserId((int) profile.getUserID());
            appLogger.subscribeToFirebaseTopic(s.getUserId() + "");
        } catch (Exception ignored) {
        }

        // An empty email is stored as null with hasEmail false; the phone number below follows the
        // same rule.
        boolean hasEmail = !profile.getEmail().isEmpty();
        s.setEmail(hasEmail ? profile.getEmail() : null);
        s.setHasEmail(hasEmail);

        boolean hasPhone = !profile.getPhoneNumber().isEmpty();
        s.setMobile(hasPhone ? profile.getPhoneNumber() : null);
        s.setHasMobile(hasPhone);

        s.setLevel(profile.getRole().name());
        s.setNickname(profile.getDailyWithdrawBTC());
        s.setReferralCode(profile.getVipLevelName());
        s.setAutoTheme(profile.getSpotEnabled());
        s.setAutoCurrency(profile.getMarginEnabled());
        s.setAutoDepositWithdraw(profile.getFuturesEnabled());

        // This flag lives in preferences rather than the row, and getUserProfile reads it from
        // there.
        Analytics.putBoolean("BLVT_ENABLED", profile.getBlvtEnabled());

        s.setIdentityKycStatus(profile.getBasicKyc().getStatus().name());
        s.setIdentityKycMessage(profile.getBasicKyc().getRejectionReason());

        s.setAddressKycStatus(profile.getAdvancedKyc().getStatus().name());
        s.setAddressKycMessage(profile.getAdvancedKyc().getRejectionReason());

        s.setWeeklyLimit(profile.getDailyWithdraw().getWeekly());
        s.setMonthlyLimit(profile.getDailyWithdraw().getMonthly());
        s.setDailyLimit(profile.getDailyWithdraw().getDaily());

        // Stored as "true" or "false", which Boolean.parseBoolean in getUserProfile reads back.
        s.setTier(String.valueOf(profile.getBnbBurnForFeesEnabled()));
        s.setAntiPhishingCode(profile.getLanguage());
        s.setCountry(profile.getAvatar());
        s.setApprovalStatus(profile.getAvatarStatus().name());

        getDatabase().getUserProfileDao().insertOrReplace(s);
    }

    /**
     * Null unless a non-null access token is stored and a refresh token row exists.
     */
    @Override
    public String getRefreshToken() {
        RefreshTokenEntity record = database.getRefreshTokenDao().load(1L);
        return isLoggedIn() && record != null ? record.getToken() : null;
    }

    /**
     * Does nothing when no profile row exists; it never creates one.
     */
    @Override
    public void setAutoDepositWithdraw(boolean b) {
        UserProfileEntity settings = getSettingsRecord();
        if (settings == null)
            return;
        settings.setAutoDepositWithdraw(b);
        getDatabase().getUserProfileDao().insertOrReplace(settings);
    }

    @Override
    public String getAccessToken() {
        AccessTokenEntity item = getUserRecord();
        // isLoggedIn confirms the row exists before getToken is called on it.
        return isLoggedIn() ? item.getToken() : null;
    }

    @Override
    public void saveRefreshToken(String token, Long createdAt, Long expiresAt) {
        // Always id 1, replacing any earlier refresh token.
        RefreshTokenEntity ob = new RefreshTokenEntity();
        ob.setToken(token);
        ob.setCreatedAt(createdAt);
        ob.setExpiresAt(expiresAt);
        ob.setId(1L);
        database.getRefreshTokenDao().insertOrReplace(ob);
    }

    @Override
    public void saveContacts(String email, String mobile) {
        // A null or empty value stores a false flag; the value itself is stored as given.
        updateUsernameAndFlag(email, !TextUtils.isEmpty(email));
        updateSecondaryField(mobile, !TextUtils.isEmpty(mobile));
    }

    @Override
    public void onCreate() {
        // The AppStartMetrics calls bracket the rest of onCreate, so the start metrics cover all
        // the setup below.
        AppStartMetrics.onApplicationCreate(this);
        super.onCreate();
        // FirebaseInitProvider does this first on a device; a host that starts no content provider
        // (Robolectric) needs it here. Once done, it returns the app already made.
        FirebaseApp.initializeApp(this);
        // The database must be open before isLoggedIn and getSettingsRecord run below.
        initDatabase();
        AppController.instance = this;
        FirebaseAnalytics analytics = FirebaseAnalytics.getInstance(this);
        sessionTracker.logAnalyticsEvents(analytics);
        appLogger.subscribeToFirebaseTopic("All");
        // The user's own topic is subscribed only when a non-null access token is stored and a
        // profile row exists.
        if (isLoggedIn()) {
            UserProfileEntity s = getSettingsRecord();
            if (s != null)
                appLogger.subscribeToFirebaseTopic(s.getUserId() + "");
        }
        // Sends one of two events on each process start, according to whether notifications are
        // enabled.
        boolean pushEnabled = NotificationManagerCompat.from(this).areNotificationsEnabled();
        String eventName = pushEnabled ?
                "app_push_notification_enabled" : "app_push_notification_disabled";
        sessionTracker.sendAnalyticsEvent(new AnalyticsEvent(eventName));
        FirebaseCrashlytics.getInstance().setCustomKey("build_type", "release");
        appNavigator.init(this);
        registerActivityLifecycleCallbacks(lifecycleCallbacks);
        appContext = getBaseContext();
        applyThemeMode();
        AppStartMetrics.onApplicationPostCreate(this);
    }

    @Override
    public void saveAntiPhishingCode(String code) {
        UserProfileEntity settings = getSettingsRecord();
        if (settings == null)
            return;
        settings.setAntiPhishingCode(code);
        getDatabase().getUserProfileDao().insertOrReplace(settings);
    }

    /**
     * Needs both the row and a non-null token.
     */
    @Override
    public boolean isLoggedIn() {
        AccessTokenEntity record = getUserRecord();
        return (record != null && record.getToken() != null);
    }

    @Override
    public void onForegroundEntered(Activity activity) {
        Log.d("BiometricsCheck", "onForeground: app came in foreground");
        // The biometric check runs only for a FragmentActivity; other activities are ignored.
        if (activity instanceof FragmentActivity) {
            sessionTracker.checkBiometric((FragmentActivity) activity);
        }
    }

    @Override
    public String getFiatCurrency() {
        UserProfileEntity settings = getSettingsRecord();
        // Null unless hasCurrencies holds, which also makes settings non-null here.
        return hasCurrencies() ? settings.getFiatCurrency() : null;
    }

    /**
     * True only with a non-null access token, a profile row, and both currency columns non-null.
     */
    @Override
    public boolean hasCurrencies() {
        UserProfileEntity settings = getSettingsRecord();
        return (isLoggedIn() && settings != null
                && settings.getCryptoCurrency() != null && settings.getFiatCurrency() != null);
    }

    @Override
    public void setAutoCurrency(boolean b) {
        // Does nothing when no profile row exists.
        UserProfileEntity settings = getSettingsRecord();
        if (settings == null)
            return;
        settings.setAutoCurrency(b);
        getDatabase().getUserProfileDao().insertOrReplace(settings);
    }

    @Override
    public void onForegroundExited(Activity activity) {
    }

    @Override
    public String getCryptoCurrency() {
        UserProfileEntity settings = getSettingsRecord();
        // Null unless hasCurrencies holds.
        return hasCurrencies() ? settings.getCryptoCurrency() : null;
    }

    // The session store under the names that the repositories call it by (user.UserTokenGateway).

    @Override
    public void saveToken(String token, Long expiredIn, Long expiredAt) {
        saveAccessToken(token, expiredIn, expiredAt);
    }

    @Override
    public boolean hasValidSession() {
        return isLoggedIn();
    }

    @Override
    public Boolean isRegistered() {
        // Returns the anti-phishing check, so null means no profile row.
        return hasAntiPhishingCode();
    }

    @Override
    public Boolean isVerified() {
        // Returns the hasMobile flag, null without a profile row.
        return hasMobile();
    }

    @Override
    public UserProfile getUserPreferences() {
        return getUserProfile();
    }

    @Override
    public void setUserPreferences(UserProfile profile) {
        // A null profile clears the session data, as in saveUserProfile.
        saveUserProfile(profile);
    }

    /**
     * The API key and secret that the backend issues are kept in the fiat and crypto currency
     * columns, and the spot, margin and futures flags in the three auto flags.
     */
    @Override
    public void updateTradingFlags(String key, String secret, Boolean spot, Boolean margin, Boolean futures) {
        // Goes through saveCurrencySettings, so null flags become false and user access is
        // refreshed.
        saveCurrencySettings(key, secret, spot, margin, futures);
    }

    @Override
    public void setFuturesEnabled(boolean enabled) {
        // Writes the auto deposit-withdraw column and does nothing without a profile row.
        setAutoDepositWithdraw(enabled);
    }

    /** The futures flag of the profile row, null without one. */
    @Override
    public Boolean isFuturesEnabled() {
        UserProfileEntity settings = getSettingsRecord();
        return settings == null ? null : settings.getAutoDepositWithdraw();
    }

    @Override
    public void setMarginModeEnabled(boolean enabled) {
        // Writes the auto currency column and does nothing without a profile row.
        setAutoCurrency(enabled);
    }

    /** The spot margin flag of the profile row, null without one. */
    @Override
    public Boolean isMarginModeEnabled() {
        UserProfileEntity settings = getSettingsRecord();
        return settings == null ? null : settings.getAutoCurrency();
    }

    @Override
    public String fetchUserId() {
        // The fiat currency column, null unless hasCurrencies holds.
        return getFiatCurrency();
    }

    @Override
    public String fetchUserName() {
        // The crypto currency column, null unless hasCurrencies holds.
        return getCryptoCurrency();
    }

    @Override
    public String getAvatar() {
        // The country column, null without a profile row.
        return getCountry();
    }

    @Override
    public ApprovalStatus getAvatarStatus() {
        return getApprovalStatus();
    }

    @Override
    public void saveLogin(String email, String type) {
        // The type value lands in the mobile column, with hasMobile set from whether it is empty.
        saveContacts(email, type);
    }

    @Override
    public void saveLocale(String locale) {
        // Stored in the anti-phishing column; does nothing without a profile row.
        saveAntiPhishingCode(locale);
    }

    @Override
    public void saveSignupInfo(String phone, String verificationToken) {
        // Only the phone is stored, with hasMobile true when it is non-empty.
        updateSecondaryField(phone, !TextUtils.isEmpty(phone));
    }

    @Override
    public void clearSession() {
        // Runs the full logout, including the redirect to login.
        logout();
    }
}
