/*
 * Extends the shared socket contract with three streams: open-order and position lists wrapped in
 * BasePublicStreamResponseBybitV5, and balance lists in BaseSeldeViaResponseBybitV5, the only
 * stream here with that second wrapper.
 */
package bybit.stream

import com.dorritro.android.data.bybit.v5.model.BaseSeldeViaResponseBybitV5
import com.dorritro.android.data.bybit.v5.model.BasePublicStreamResponseBybitV5
import com.dorritro.android.data.bybit.v5.model.response.BalanceListElement
import com.dorritro.android.data.bybit.v5.model.response.OpenOrderResponse
import com.dorritro.android.data.bybit.v5.model.response.PositionResponseBybitV5
import kotlinx.coroutines.flow.Flow

interface SeldeViaApi : BybitStreamSource {
    fun watchOpenOrders(): Flow<BasePublicStreamResponseBybitV5<List<OpenOrderResponse>>>
    fun watchPositions(): Flow<BasePublicStreamResponseBybitV5<List<PositionResponseBybitV5>>>
    fun watchBalances(): Flow<BaseSeldeViaResponseBybitV5<List<BalanceListElement>>>
}
