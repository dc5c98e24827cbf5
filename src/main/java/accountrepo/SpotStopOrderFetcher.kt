/*
 * Returns spot open orders fetched with the STOP_ORDER filter; a null response list yields an
 * empty list.
 */
package accountrepo

import com.dorritro.android.data.bybit.v5.model.response.OpenOrderResponse
import exchange.model.OrderFilter

internal suspend fun OrderRepositoryImpl.fetchSpotStopOrders(): List<OpenOrderResponse> {
    return orderDataSource.getSpotOpenOrders(orderFilter = OrderFilter.STOP_ORDER.value).list ?: arrayListOf()
}
