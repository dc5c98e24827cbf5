/*
 * Shows an access-denied screen that stays up while the network monitor reports the user as
 * restricted and closes once its flow emits false. Collection runs only while the activity is
 * resumed, and back closes the whole task rather than returning to the previous screen.
 */
package com.dorritro.android

import android.os.Bundle
import android.util.Log
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import dagger.hilt.android.AndroidEntryPoint
import app.network.NetworkMonitor
import javax.inject.Inject
import kotlinx.coroutines.launch

@AndroidEntryPoint
class AccessDeniedActivity : Hilt_AccessDeniedActivity() {

    @Inject
    lateinit var networkMonitor: NetworkMonitor

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_access_denied)
        lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.RESUMED) {
                launch {
                    networkMonitor.userRestrictedFlow.collect {
                        handleUserRestricted(it)
                    }
                }
            }
        }
    }

    fun handleUserRestricted(userRestricted: Boolean?) {
        Log.d("StartupBug", "onAAccessDeniedUserRestricted: $userRestricted")
        // Only an explicit false closes the screen; null and true both keep it shown.
        if (userRestricted == false) {
            finish()
        }
    }

    override fun onBackPressed() {
        finishAffinity()
    }
}
