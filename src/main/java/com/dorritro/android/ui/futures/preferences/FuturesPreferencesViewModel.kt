package com.dorritro.android.ui.futures.preferences

import androidx.lifecycle.viewModelScope
import app.position.usecase.PositionsUseCase
import app.result.Holder
import com.dorritro.android.ui.base.BaseViewModel
import com.dorritro.android.ui.futures.createorder.CreateOrderFuturesViewModel.Companion.HIDE_REVERSE_CONFIRMATION
import exchange.model.AssetPair
import exchange.model.ProductCategory
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch
import kotlinx.coroutines.withTimeoutOrNull
import market.request.MarketInfoUseCase
import storage.Analytics

/**
 * The futures order preferences: the pair they apply to and whether a reverse asks for
 * confirmation first, stored as the HIDE_REVERSE_CONFIRMATION setting that logout clears.
 */
class FuturesPreferencesViewModel @Inject constructor(
    private val getCurrentPairUseCase: MarketInfoUseCase,
    private val positionsUseCase: PositionsUseCase,
) : BaseViewModel() {

    private val _pair = MutableStateFlow<AssetPair?>(null)
    val pairFlow = _pair.filterNotNull()

    private val _hedgeMode = MutableStateFlow<Boolean?>(null)
    val hedgeModeFlow: StateFlow<Boolean?> = _hedgeMode

    private val _toggle = MutableStateFlow(Holder(true))
    /** Whether the reverse-position confirmation shows; flag marks a value the switch itself set. */
    val toggleFlow: StateFlow<Holder<Boolean>> = _toggle

    fun load() {
        _toggle.value = Holder(!Analytics.getBoolean(HIDE_REVERSE_CONFIRMATION, false))
        viewModelScope.launch {
            getCurrentPairUseCase.execute(MarketInfoUseCase.InfoParams(ProductCategory.FUTURES))
                .flowOn(Dispatchers.IO)
                .catch { postError(it) }
                .firstOrNull()?.let { _pair.value = it }
            _pair.value?.let { pair -> _hedgeMode.value = hedgeMode(pair.symbol) }
        }
    }

    /**
     * The pair's position mode, read from its position rows: hedge rows carry index 1 or 2, the
     * one-way row 0. Null while the pair has no row or the list fails.
     */
    private suspend fun hedgeMode(symbol: String): Boolean? = withTimeoutOrNull(5_000) {
        positionsUseCase.fetchPositions(PositionsUseCase.Requirements(true))
            .map { byCoin -> byCoin.values.flatten().filter { it.symbol == symbol } }
            .catch { postError(it) }
            .firstOrNull { it.isNotEmpty() }
            ?.any { it.isHedgeBuy() || it.isHedgeSell() }
    }

    fun setToggle(checked: Boolean) {
        Analytics.putBoolean(HIDE_REVERSE_CONFIRMATION, !checked)
        _toggle.value = Holder(checked, flag = true)
    }

    fun resetPreferences() {
        Analytics.putBoolean(HIDE_REVERSE_CONFIRMATION, false)
        _toggle.value = Holder(true)
    }
}
