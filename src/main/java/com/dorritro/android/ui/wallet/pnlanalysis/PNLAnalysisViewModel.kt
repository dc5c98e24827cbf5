/*
 * Holds the state of the PnL analysis screen: the filter labels, the selected index, a
 * custom-range visibility flag, and a loading or success state for the fetched analysis.
 * selectFilter turns a preset label into a start and end date and fetches. loadPnlData fetches an
 * explicit range and marks "Custom" as selected. Every fetch cancels the one before it, so only
 * the latest range can write uiState.
 */
package com.dorritro.android.ui.wallet.pnlanalysis

import androidx.lifecycle.viewModelScope
import exchange.model.PnlAnalysis
import com.dorritro.android.ui.base.BaseViewModel
import app.utils.DateFormatter
import wallet.usecase.FetchRangeUseCase
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

class PNLAnalysisViewModel @Inject constructor(
    private val getPNLAnalysisUseCase: FetchRangeUseCase
) : BaseViewModel() {

    companion object {

    }

    /**
     * selectFilter and loadPnlData match these labels as strings. "Custom" has no branch in
     * selectFilter, so selecting it by index only updates selectedIndex.
     */
    val filterOptions = arrayListOf("Last 7 Days", "Last 30 Days", "This Month", "Custom")

    private val mutableCustomVisible = MutableStateFlow(false)
    val customVisible: StateFlow<Boolean> =
        mutableCustomVisible

    var selectedIndex = 0
        private set

    private var dataJob: Job? = null

    sealed class ViewState<out T> {
        object Loading : ViewState<Nothing>()
        class Success<T>(val value: T) : ViewState<T>()
    }

    /**
     * A null value marks a failed fetch, which is distinct from Loading and Success.
     */
    private val mutableUiState =
        MutableStateFlow<ViewState<PnlAnalysis>?>(ViewState.Loading)
    val uiState: StateFlow<ViewState<PnlAnalysis>?> =
        mutableUiState


    init {
        // Starts loading the first preset as soon as the view model is created.
        selectFilter(0)
    }

    fun toggleCustomVisible() {
            mutableCustomVisible.update { !it }
    }

    fun loadPnlData(startDate: Long, endDate: Long) {
        fetchPnlData(startDate, endDate)
        // The fetch is launched before selectedIndex moves to the "Custom" index, which is 3 in
        // filterOptions.
        selectedIndex = filterOptions.indexOf("Custom")
    }

    private fun fetchPnlData(startDate: Long, endDate: Long) {
        // Cancelling the running job stops a slower earlier request from overwriting the newer
        // range's result.
        dataJob?.cancel()
        dataJob = viewModelScope.launch(Dispatchers.Default) {
            // MutableStateFlow values can be set from the Default dispatcher thread that runs this
            // coroutine.
            mutableUiState.value = ViewState.Loading
            val requirements = FetchRangeUseCase.Requirements(
                startDate = startDate,
                endDate = endDate
            )
            // A failed fetch ends the loading with no state and posts its error.
            getPNLAnalysisUseCase.execute(requirements)
                .onEach {
                    // Each emission replaces the state, so the latest value is the one shown.
                    mutableUiState.value = ViewState.Success(it)
                }
                .catch { it.printStackTrace(); mutableUiState.value = null; postError(it) }
                .collect()
        }
    }

    fun selectFilter(pos: Int) {
        try {
            // Each preset's offset is one less than its label's day count (6 for 7 days, 29 for 30
            // days), with today as the end date.
            when (filterOptions[pos]) {
                "Last 7 Days" -> fetchPnlData(
                    DateFormatter.daysAgo(6),
                    DateFormatter.today(),
                )
                "Last 30 Days" -> fetchPnlData(
                    DateFormatter.daysAgo(29),
                    DateFormatter.today(),
                )
                "This Month" -> fetchPnlData(
                    DateFormatter.monthStart(),
                    DateFormatter.today(),
                )
            }
            // Runs only for a valid index. An out-of-range pos throws first, which leaves
            // selectedIndex unchanged and starts no fetch.
            selectedIndex = pos
        } catch (e: IndexOutOfBoundsException) {
            e.printStackTrace()
        }
    }
}
