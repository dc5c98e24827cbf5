/*
 * Streams one position's info from the use case into a state flow the dialog can observe.
 * loadPosition starts the collection on the IO dispatcher within viewModelScope. Each non-null
 * emission replaces the held value, and a failure reports the error and sets the finished flag.
 */
package com.dorritro.android.ui.futures.createorder.dialog.reverse

import androidx.lifecycle.viewModelScope
import com.dorritro.android.ui.base.BaseViewModel
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.onEach
import exchange.model.PositionInfo
import app.position.usecase.PositionInfoUseCase

class ReversePositionConfirmViewModel @Inject constructor(
    provideSinglePositionUseCase: PositionInfoUseCase,
): BaseViewModel() {
    private val useCase = provideSinglePositionUseCase

    // set once the position stream fails
    private val finished = MutableStateFlow(false)
    private val finishedFlow = finished.asStateFlow()
    /**
     * Holds a default PositionInfo until the first non-null emission arrives.
     */
    private val positionState = MutableStateFlow(PositionInfo())
    val positionFlow = positionState.asStateFlow()

    private suspend fun streamPosition(symbol: String, positionIdx: Int) {
        useCase.fetchPositionInfo(
            PositionInfoUseCase.Requirements(symbol, positionIdx)
        ).onEach {
            updatePosition(it)
        }.catch {
            it.printStackTrace()
            postError(it)
            setFinished()
        }.collect()
    }

    private fun updatePosition(position: PositionInfo?) {
        position?.let { data ->
            positionState.value = data
        }
    }

    private fun setFinished() {
        finished.value = true
    }

    /**
     * Each call launches its own collection, which runs until the flow completes, fails, or
     * viewModelScope is cancelled.
     */
    fun loadPosition(symbol: String, positionIdx: Int) {
        viewModelScope.launch(Dispatchers.IO) {
            streamPosition(symbol, positionIdx)
        }
    }

}
