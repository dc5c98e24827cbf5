/*
 * Counts down from millisInFuture in one-second ticks, writing each formatted remaining time into
 * resendSmsTextState, and sets resendSmsEnabledState to true when it finishes.
 */
package com.dorritro.android.ui.security.verification

import android.os.CountDownTimer
import app.utils.TimeFormatter.formatDuration

class ResendCodeTimer (millisInFuture: Long, private val model: SecurityVerificationViewModel)
    : CountDownTimer(millisInFuture, 1_000L) {
    override fun onTick(millisUntilFinished: Long) {
        model.resendSmsTextState.value = formatDuration(millisUntilFinished, false)
    }
    override fun onFinish() {
        model.resendSmsEnabledState.value = true
    }
}
