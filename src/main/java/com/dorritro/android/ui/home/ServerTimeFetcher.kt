package com.dorritro.android.ui.home

import app.utils.TimeFormatter

class ServerTimeFetcher {
    // Stores the offset between the local clock and the server time.
    suspend fun launchWithTime(serverTime: Long) {
        // If the local clock reads 1,000,500 and the server 1,000,000, it stores 500.
        TimeFormatter.setClockOffset(System.currentTimeMillis() - serverTime)
    }
}
