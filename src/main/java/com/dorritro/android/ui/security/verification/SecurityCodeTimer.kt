/*
 * Counts down from millisInFuture in one-second ticks, writing each formatted remaining time into
 * resendEmailTextState, and sets resendEmailEnabledState to true when it finishes.
 */
package com.dorritro.android.ui.security.verification

import android.os.CountDownTimer
import app.utils.TimeFormatter.formatDuration

class SecurityCodeTimer (millisInFuture: Long, private val model: SecurityVerificationViewModel)
    : CountDownTimer(millisInFuture, 1_000L) {
    override fun onTick(millisUntilFinished: Long) {
        model.resendEmailTextState.value = formatDuration(millisUntilFinished, false)
    }
    override fun onFinish() {
        model.resendEmailEnabledState.value = true
    }
}
