/*
 * Subscribes the home view model's spot use case to the given stream requests, passed together as
 * one set of socket requirements.
 */
package com.dorritro.android.ui.home

import app.socket.SocketSubscriber
import app.repo.socket.StreamRequest

class PublicStartLoader(
    private val viewModel: HomeViewModel,
    private val requests: ArrayList<StreamRequest>
) {
    suspend fun load() {
        viewModel.getSubscribeSpotUseCase().subscribe(SocketSubscriber.Requirements(requests))
    }
}
