/*
 * Hosts the navigation graph in frgmCont_mainAct and turns app-wide events into toasts, a logout,
 * an access-denied screen or finishing the task. Observers on the BaseViewModel companion LiveData
 * and on the session's auth state, plus a local broadcast receiver, are attached in onResume and
 * removed in onPause, so they act only while the screen is resumed. onSaveInstanceState keeps just
 * the current destination id and its argument values, and onRestoreInstanceState navigates back to
 * that destination. On a first creation with a stored access token but no REGISTER_ID preference,
 * a Firebase installations token is fetched and saved under that key. A system night-mode change
 * that differs from the stored DARK_MODE preference recreates the activity.
 */
package com.dorritro.android;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.os.Bundle;
import android.os.Parcelable;
import android.text.TextUtils;

import androidx.lifecycle.ViewModelProvider;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import app.core.AppControllerViewModel;
import app.notice.ToastHelper;
import app.progress.LoadingDialog;
import app.result.OneShotEvent;
import app.result.ApiError;
import app.utils.ExtensionsKtKt;
import com.dorritro.android.ui.base.BaseViewModel;
import com.dorritro.android.utils.ActivityMainViewModel;
import com.google.android.gms.tasks.Task;
import com.google.firebase.installations.FirebaseInstallations;
import com.google.firebase.installations.InstallationTokenResult;
import com.google.firebase.messaging.FirebaseMessaging;

import java.io.Serializable;
import java.util.Map;
import java.util.Objects;

import javax.inject.Inject;

import androidx.navigation.Navigation;
import androidx.navigation.NavArgument;
import androidx.navigation.NavController;
import androidx.navigation.NavDestination;
import androidx.navigation.NavDirections;

import storage.Analytics;
import theme.ThemeUtils;

public class ActivityMain extends Hilt_ActivityMain {
    public LoadingDialog loadingDialog;
    /**
     * Obtained in onCreate before handleIntent runs, so handleIntent can use it.
     */
    ActivityMainViewModel mainViewModel;
    /**
     * Created in onCreate, registered in onResume and unregistered in onPause.
     */
    private BroadcastReceiver registrationReceiver;
    /**
     * The stored preference read in onCreate, not the system state; onConfigurationChanged
     * compares the new system mode with it.
     */
    private boolean darkModeEnabled = false;

    @Inject
    AppControllerViewModel sessionManager;

    /**
     * A null intent is ignored; otherwise the view model interprets it with this activity as
     * context.
     */
    private void handleIntent(Intent intent) {
        if (intent != null) {
            mainViewModel.handleIntent(this, intent);
        }
    }

    private void requestRegistrationId() {
        // getToken(true) forces a fresh token; the result arrives later on the task's completion
        // listener.
        FirebaseInstallations.getInstance().getToken(true).addOnCompleteListener(task -> storeRegistrationId(task));
    }

    private boolean isDarkModeEnabled() {
        return Analytics.getBoolean("DARK_MODE", ThemeUtils.isDarkModeDefault());
    }

    /**
     * A failed task or a null result leaves REGISTER_ID unset, so the next first-time onCreate
     * with a token asks again.
     */
    private static void storeRegistrationId(Task task) {
        if (!task.isSuccessful()) {
            return;
        }

        if (task.getResult() != null) {
            Analytics.putString("REGISTER_ID", ((InstallationTokenResult) task.getResult()).getToken());
        }
    }

    /**
     * The shown text is the string resource named by extraCode when it is present, else the
     * error's own message; after the toast the whole session is logged out.
     */
    private void handleLogoutMessage(OneShotEvent event) {
        ApiError error = (ApiError) event.takeValue();
        if (error != null) {
            String message = error.getExtraCode() != null ? getString(error.getExtraCode()) : error.getMessage();
            ToastHelper.INSTANCE.showError(this, message, null);
            AppController.getInstance().logout();
        }
    }

    /**
     * Any non-null error opens AccessDeniedActivity; the error's contents are not read.
     */
    private void handleAccessCheck(OneShotEvent event) {
        ApiError e = (ApiError) event.takeValue();
        if (e != null) {
            openAccessDeniedScreen();
        }
    }

    /**
     * Like handleLogoutMessage, but the resource is formatted with the error's args and no logout
     * follows.
     */
    private void showFormattedMessage(OneShotEvent event) {
        ApiError error = (ApiError) event.takeValue();
        if (error != null) {
            String message = error.getExtraCode() != null ? getString(error.getExtraCode(), error.getArgs()) : error.getMessage();
            ToastHelper.INSTANCE.showError(this, message, null);
        }
    }

    private void showToastResource(OneShotEvent event) {
        Integer resId = (Integer) event.takeValue();
        if (resId != null) {
            ToastHelper.INSTANCE.showInfo(this, getString(resId), null);
        }
    }

    /**
     * The event value is never taken; every emission triggers a refresh.
     */
    private void refreshOnEvent(OneShotEvent event) {
        mainViewModel.refresh();
    }

    private void finishOnFalse(OneShotEvent event) {
        Boolean shouldFinish = (Boolean) event.takeValue();
        // Only an explicit false finishes this task's activities; true or a null value leaves them
        // open.
        if (shouldFinish != null && !shouldFinish) {
            finishAffinity();
        }
    }

    /**
     * The same receiver is registered for both actions in onResume, but only the
     * registration-complete action does anything, subscribing to the "DorriTro" topic.
     */
    private void createRegistrationReceiver() {
        registrationReceiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                String action = intent.getAction();
                if (Objects.equals(action, "DorriTroRegistrationComplete")) {
                    FirebaseMessaging.getInstance().subscribeToTopic("DorriTro");
                    return;
                }
            }
        };
    }

    /**
     * A missing bundle or a destination id of 0 means nothing was saved and no navigation happens.
     */
    private void restoreNavigationState(Bundle state) {
        if (state != null) {
            final int destinationId = state.getInt("DESTINATION_ID", 0);
            final Bundle arguments = state.getBundle("DESTINATION_ARGS");
            if (destinationId != 0) {
                // The saved destination id is given as the action id of these directions.
                NavDirections destination = new NavDirections() {
                    @Override
                    public int getActionId() {
                        return destinationId;
                    }

                    @Override
                    public Bundle getArguments() {
                        // Falls back to an empty bundle when no arguments were saved.
                        if (arguments != null) {
                            return arguments;
                        }
                        return new Bundle();
                    }
                };

                NavController controller = Navigation.findNavController(ActivityMain.this, R.id.frgmCont_mainAct);
                ExtensionsKtKt.navigateSafely(controller, destination);
            }
        }
    }

    /**
     * With no current destination the bundle stays empty, so restoreNavigationState later reads id
     * 0 and does nothing.
     */
    private Bundle buildNavigationState() {
        Bundle state = new Bundle();
        NavController navigation = Navigation.findNavController(this, R.id.frgmCont_mainAct);
        if (navigation.getCurrentDestination() == null) {
            return state;
        }
        NavDestination node = navigation.getCurrentDestination();
        state.putInt("DESTINATION_ID", node.getId());
        Bundle nodeArguments = new Bundle();
        Bundle currentArgs = navigation.getCurrentBackStackEntry() != null
                ? navigation.getCurrentBackStackEntry().getArguments() : null;
        // Each argument declared on the destination takes its value from the current back stack
        // entry when present there, else its declared default; for example a String value is kept
        // through putSerializable.
        for (Map.Entry<String, NavArgument> next : node.getArguments().entrySet()) {
            NavArgument arg = next.getValue();
            Object valueObj = currentArgs != null && currentArgs.containsKey(next.getKey())
                    ? currentArgs.get(next.getKey()) : arg.getDefaultValue();
            // Null values are skipped, and values that are neither Parcelable nor Serializable are
            // dropped as well.
            if (valueObj != null) {
                if (valueObj instanceof Parcelable) {
                    nodeArguments.putParcelable(next.getKey(), (Parcelable) valueObj);
                } else if (valueObj instanceof Serializable) {
                    nodeArguments.putSerializable(next.getKey(), (Serializable) valueObj);
                }
            }
        }
        state.putBundle("DESTINATION_ARGS", nodeArguments);
        return state;
    }

    private void openAccessDeniedScreen() {
        startActivity(new Intent(ActivityMain.this, AccessDeniedActivity.class));
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig){
        super.onConfigurationChanged(newConfig);
        // Masks the night bits of uiMode; for example with the stored preference false and the
        // system turning night mode on, the values differ and the activity is recreated.
        boolean isDarkMode = ((newConfig.uiMode & Configuration.UI_MODE_NIGHT_MASK) ==
                Configuration.UI_MODE_NIGHT_YES);
        if (isDarkMode != darkModeEnabled) recreate();
    }

    /**
     * The receiver is created before the logged-in check returns early, so onResume and onPause
     * always have a receiver to register and remove.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mainViewModel = new ViewModelProvider(this)
                .get(ActivityMainViewModel.class);
        darkModeEnabled = isDarkModeEnabled();
        setContentView(R.layout.activity_main);
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        AppController.setCurrentActivity(ActivityMain.this);
        handleIntent(getIntent());
        createRegistrationReceiver();
        // isLoggedIn2 holds when an access token row exists, even if its token is null.
        if (!AppController.getInstance().isLoggedIn2()) return;
        // A null saved state means a first creation, not a recreation, so the token request runs
        // once per fresh start.
        if (savedInstanceState == null) {
            if (!TextUtils.isEmpty(AppController.getInstance().getUserToken())
                    && TextUtils.isEmpty(Analytics.getString("REGISTER_ID"))) {
                requestRegistrationId();
            }
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        ToastHelper.INSTANCE.dismiss(this);
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        handleIntent(intent);
    }

    @Override
    protected void onPause() {
        // Observers added in onResume are removed here; without this each resume would add another
        // observer and events would be handled more than once.
        LocalBroadcastManager.getInstance(this).unregisterReceiver(registrationReceiver);
        super.onPause();
        mainViewModel.pause();
        if (AppController.currentFragment != null) {
            AppController.currentFragment.setMenuVisibility(false);
        }

        BaseViewModel.Companion companion = BaseViewModel.Companion;
        companion.getNetworkErrorData().removeObservers(this);
        companion.getGeneralErrorData().removeObservers(this);
        companion.getValidationErrorData().removeObservers(this);
        companion.getCodeData().removeObservers(this);
        companion.getMessageData().removeObservers(this);
        sessionManager.getAuthStateLiveData().removeObservers(this);
    }

    @Override
    protected void onRestoreInstanceState(Bundle savedInstanceState) {
        super.onRestoreInstanceState(savedInstanceState);
        // getBundle returns null when the key is absent, and restoreNavigationState accepts null.
        restoreNavigationState(savedInstanceState.getBundle("NAVIGATION_STATE"));
    }

    @Override
    protected void onResume() {
        // The app-wide current activity is set before super.onResume so code reached from there
        // already sees this activity.
        AppController.setCurrentActivity(this);
        super.onResume();
        mainViewModel.refresh();
        // Two filters on one receiver; both actions reach the same onReceive.
        LocalBroadcastManager.getInstance(this).registerReceiver(registrationReceiver, new IntentFilter("DorriTroRegistrationComplete"));
        LocalBroadcastManager.getInstance(this).registerReceiver(registrationReceiver, new IntentFilter("DorriTroPushNotification"));

        BaseViewModel.Companion companion = BaseViewModel.Companion;
        companion.getNetworkErrorData().observe(this, event -> handleLogoutMessage(event));
        companion.getGeneralErrorData().observe(this, event -> handleAccessCheck(event));
        companion.getValidationErrorData().observe(this, event -> showFormattedMessage(event));
        companion.getCodeData().observe(this, event -> showToastResource(event));
        companion.getMessageData().observe(this, event -> refreshOnEvent(event));
        sessionManager.getAuthStateLiveData().observe(this, event -> finishOnFalse(event));
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Clearing drops everything the superclass saved, so only NAVIGATION_STATE is carried into
        // onRestoreInstanceState.
        outState.clear();
        outState.putBundle("NAVIGATION_STATE", buildNavigationState());
    }

    @Override
    protected void onStart() {
        AppController.setCurrentActivity(this);
        super.onStart();
    }

}
