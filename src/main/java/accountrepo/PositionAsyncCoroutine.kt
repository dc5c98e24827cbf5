/*
 * Fetches futures positions for one symbol from the data source, returning an empty list when the
 * response carries no list.
 */
package accountrepo

import com.dorritro.android.data.bybit.v5.model.response.PositionResponseBybitV5
import exchange.model.ProductCategory

internal suspend fun PositionRepositoryImpl.positionAsyncCoroutine(symbol: String): List<PositionResponseBybitV5> {
    val remote = positionDataSource.getPositionInfoBySymbol(
        category = ProductCategory.FUTURES.value,
        symbol = symbol
    )
    return remote.list ?: mutableListOf()
}
