package com.dorritro.android.ui.futures.createorder

import app.network.NetworkMonitor

/** The futures stream's connection state, as the order panel follows it. */
internal fun NetworkMonitor.connectionEvents() = privateStateFlow
