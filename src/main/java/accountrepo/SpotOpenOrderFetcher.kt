/*
 * Returns spot open orders fetched with the ORDER filter; a null response list yields an empty
 * list.
 */
package accountrepo

import com.dorritro.android.data.bybit.v5.model.response.OpenOrderResponse
import exchange.model.OrderFilter

internal suspend fun OrderRepositoryImpl.fetchSpotOpenOrders(): List<OpenOrderResponse> {
    return orderDataSource.getSpotOpenOrders(orderFilter = OrderFilter.ORDER.value).list ?: arrayListOf()
}
