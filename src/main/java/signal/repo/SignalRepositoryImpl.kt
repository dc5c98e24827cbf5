/*
 * Implements SignalRepository over AccountApi, wrapping each call in a flow builder so the request
 * runs only when the flow is collected, once per collection. Null API results become defaults: an
 * empty Signal for getSignal and an empty string for createSignal.
 */
package signal.repo

import com.dorritro.android.data.dorritro.model.signal.request.CreateSignalRequest
import com.dorritro.android.data.dorritro.model.signal.request.UseSignalRequest
import api.AccountApi
import exchange.model.OrderSide
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class SignalRepositoryImpl @Inject constructor(
    private val dataSourceClyV1: AccountApi,
) : SignalRepository {
    override fun getSignal(signalId: String): Flow<Signal> {
        return flow {
            emit(
                dataSourceClyV1.getSignal(signalId)?.toSignalEntity() ?: Signal()
            )
        }

    }

    override fun createSignal(
        symbol: String,
        leverage: String,
        side: OrderSide,
        price: String,
        tpPrice: String?,
        slPrice: String?
    ): Flow<String> {
        return flow {
            // Any side that is not isBuy is sent as "short".
            val sign = if (side.isBuy()) {
                "long"
            } else {
                "short"
            }
            // Empty stop-loss and take-profit strings are sent as null, the same as a missing
            // value, so "" never reaches the request.
            val sl = if (slPrice.isNullOrEmpty()) {
                null
            } else {
                slPrice
            }

            val tp = if (tpPrice.isNullOrEmpty()) {
                null
            } else {
                tpPrice
            }
            val request = CreateSignalRequest(
                pair = symbol,
                side = sign,
                price = price,
                stopLoss = sl,
                takeProfit = tp,
                leverage = leverage
            )

            // Emits the response's signalUrl, or "" when the response is null.
            emit(
                dataSourceClyV1.createSignal(
                    request = request
                )?.signalUrl ?: ""
            )
        }
    }

    override fun useSignal(
        signalId: String,
        symbol: String,
        orderId: String
    ): Flow<Unit> {
        return flow {
            dataSourceClyV1.useSignal(
                UseSignalRequest(
                    signalId,
                    symbol,
                    orderId,
                )
            )
            // Unit is emitted only after useSignal returns; if it throws, the exception reaches
            // the collector and nothing is emitted.
            emit(Unit)
        }
    }
}
