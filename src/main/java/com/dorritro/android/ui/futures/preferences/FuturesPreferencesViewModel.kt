package com.dorritro.android.ui.futures.preferences

import androidx.lifecycle.viewModelScope
import app.result.Holder
import com.dorritro.android.ui.base.BaseViewModel
import com.dorritro.android.ui.futures.createorder.CreateOrderFuturesViewModel.Companion.HIDE_REVERSE_CONFIRMATION
import exchange.model.AssetPair
import exchange.model.ProductCategory
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.launch
import market.request.MarketInfoUseCase
import storage.Analytics

/**
 * The futures order preferences: the pair they apply to and whether a reverse asks for
 * confirmation first, stored as the HIDE_REVERSE_CONFIRMATION setting that logout clears.
 */
class FuturesPreferencesViewModel @Inject constructor(
    private val getCurrentPairUseCase: MarketInfoUseCase,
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
                .catch { postError(it) }
                .firstOrNull()?.let { _pair.value = it }
        }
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
