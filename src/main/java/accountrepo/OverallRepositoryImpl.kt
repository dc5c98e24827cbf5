/*
 * Wraps account API and market data calls in cold flows. Home buttons, banners and announcements
 * are fetched from the account API and mapped one by one. Server time comes from the market data
 * source and is converted. No call runs until its flow is collected.
 */
package accountrepo

import app.mapper.ResponseMapper
import app.utils.isNumeric
import exchange.model.Announcement
import exchange.model.Banner
import exchange.model.HomeButton
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import marketdata.MarketDataSource
import api.AccountApi
import javax.inject.Inject

class OverallRepositoryImpl @Inject constructor(
    private val dataSourceClyV1: AccountApi,
    private val marketDataSourceBybitV5: MarketDataSource,
) : SessionStore(),
    OrderDataSource {

    override fun getPositions(): Flow<List<HomeButton>> =
        flow {
            // A null API list emits an empty list instead of no value.
            emit(
                dataSourceClyV1.getHomePageButtons()?.map {
                    ResponseMapper.toHomeButton(it)
                } ?: ArrayList()
            )
        }


    override fun getOrderCount(count: Long): Flow<Long> =
        flow {
            val responseTimeStamp = marketDataSourceBybitV5.getServerTimestamp()
            // A value is emitted only when the nanosecond field is present and the seconds field
            // is numeric; otherwise the flow completes empty.
            if (responseTimeStamp.timeNano != null && responseTimeStamp.timeSecond?.isNumeric() == true
            ) {
                // Integer division by 1,000,000 turns nanoseconds into milliseconds; for example,
                // 5,000,000,000 becomes 5000.
                emit(responseTimeStamp.timeNano!!.toLong() / 1000000)
            }
        }

    override fun getWallets(): Flow<List<Banner>> =
        flow {
            // As with home buttons, a null banner list becomes an empty list.
            emit(
                dataSourceClyV1.getBanners()?.map {
                    ResponseMapper.toBanner(it)
                } ?: ArrayList()
            )
        }

    override fun getBalances(): Flow<List<Announcement>> =
        flow {
            // A null announcement list also emits an empty list.
            emit(
                dataSourceClyV1.getAnnouncements()?.map {
                    ResponseMapper.toAnnouncement(it)
                } ?: ArrayList()
            )
        }

}
