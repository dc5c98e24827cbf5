/*
 * Exposes wallet data as cold flows that are rebuilt on each property access or call, so every
 * collection repeats its remote request. Most reads go through AccountApi and are converted by
 * ResponseMapper or per-item map functions, with null list responses becoming empty lists. Symbol
 * histories are written, read and cleared through WalletLocalDataSource. The futures balance
 * combines a spot BTC ticker from MarketDataSource with a futures balance from AccountDataSource
 * and stores the merged result in the shared AppState.state, which futuresTransferAsset then maps
 * into a transferable asset.
 */
package accountrepo

import app.core.AppState
import app.mapper.ResponseMapper
import app.wallet.WalletLocalDataSource
import com.dorritro.android.data.bybit.v5.AccountDataSource
import api.AccountApi
import com.dorritro.android.data.dorritro.model.requests.ConfirmTransferRequest
import com.dorritro.android.data.dorritro.model.requests.WithdrawAssetRequest
import exchange.model.AccountType
import exchange.model.Asset
import exchange.model.JalriBex
import exchange.model.AssetNetwork
import exchange.model.BalanceOverview
import exchange.model.DepositAddress
import exchange.model.DepositHistory
import exchange.model.FuturesBalance
import exchange.model.HistoryEntry
import exchange.model.HoldingEntry
import exchange.model.PnlAnalysis
import exchange.model.ProductCategory
import exchange.model.TransferType
import exchange.model.WithdrawAsset
import exchange.model.WithdrawHistory
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.merge
import marketdata.MarketDataSource

@Singleton
class WalletRepository @Inject constructor(
    private val dataSourceClyV1: AccountApi,
    private val walletLocalDataSource: WalletLocalDataSource,
    private val marketDataSourceBybitV5: MarketDataSource,
    private val accountDataSourceBybitV5: AccountDataSource
) {

    /**
     * A null trending response emits an empty list; otherwise each entry is reduced to its
     * baseAsset string.
     */
    val trendingList: Flow<List<String>> get() = flow {
        emit(
            dataSourceClyV1.getTrendingList()?.map {
                it.baseAsset
            }.orEmpty()
        )
    }

    // 저장 처리
    fun removeFavorite(symbol: String) {
        // Writes to the deposit-search history, which is the list watchlistSymbols reads back and
        // clearLocalSnapshot clears.
        walletLocalDataSource.addDepositSearch(symbol)
    }

    fun addFavorite(symbol: String) {
        // Writes to the withdraw-search history, which is the list favoriteSymbols reads back and
        // resetLocalState clears.
        walletLocalDataSource.addWithdrawSearch(symbol)
    }

    // 조회
    val favoriteSymbols: Flow<List<String>> get() = walletLocalDataSource.getWithdrawSearchHistory()
    val watchlistSymbols: Flow<List<String>> get() = walletLocalDataSource.getDepositSearchHistory()

    // 초기화 처리
    fun resetLocalState() {
        walletLocalDataSource.clearWithdrawSearchHistory()
    }

    fun clearLocalSnapshot() {
        walletLocalDataSource.clearDepositSearchHistory()
    }

    val spotBalanceOverview: Flow<BalanceOverview>
        get() = flow {
            emit(ResponseMapper.toSpotBalanceOverview(dataSourceClyV1.getSpotBalance()))
        }

    /**
     * Combine waits until both sides have emitted, then uses the latest value of each. The ticker
     * side emits once, and the merged side can emit twice: once with the current state and once
     * after the fetch. Because of this, collectors get up to two results and may only see the
     * later one.
     */
    val futuresBalance: Flow<FuturesBalance>
        get() = combine(
            flow {
                val btcPrice =
                    marketDataSourceBybitV5.getTicker(ProductCategory.SPOT.value, "BTCUSDT")
                emit(btcPrice)
            },
            merge(flow {
                // Emits the existing shared state straight away so that a value can reach
                // collectors before the futures request returns.
                emit(AppState.state)
            }, flow {
                // Only the first list entry is used, and a null or empty list passes null to the
                // mapper. The mapped balance is merged into a copy of AppState.state and written
                // back before it is emitted.
                val response = accountDataSourceBybitV5.getFuturesBalance().list?.firstOrNull()
                AppState.state = AppState.state.copy().merge(ResponseMapper.toFuturesBalance(response))
                emit(AppState.state)
            })
        ) { btcPrice, futuresBalance ->
            btcPrice.lastPrice?.let {
                AppState.state =
                    AppState.state.copy().merge(futuresBalance.copy(priceBTC = it))
            }
            AppState.state
        }

    val fundingBalanceOverview: Flow<BalanceOverview> get() = flow {
        emit(ResponseMapper.toBalanceOverview(dataSourceClyV1.getFundingBalance()))
    }

    val withdrawAssetList: Flow<List<WithdrawAsset>> get() = flow {
        emit(ResponseMapper.toAssetBalances(
            dataSourceClyV1.getWithdrawAssets()?.assetsBalances
        ))
    }

    /**
     * Each access builds a new futuresBalance pipeline, so both remote requests run again and
     * AppState.state is rewritten once more.
     */
    val futuresTransferAsset: Flow<WithdrawAsset> get() = futuresBalance.map {
        ResponseMapper.toAssetBalance(futuresBalance = it)
    }

    val transactions: Flow<List<HoldingEntry>> get() = flow {
        emit(ResponseMapper.toTransactions(
            dataSourceClyV1.getTransactions()
        ))
    }

    /**
     * Uses the same mapping as transactions, but the request is limited to the given asset.
     */
    fun getTransactions(asset: String): Flow<List<HoldingEntry>> = flow {
        emit(ResponseMapper.toTransactions(
            dataSourceClyV1.getTransactions(asset)
        ))
    }

    val jalriBexList: Flow<List<JalriBex>> get() = flow {
        emit(ResponseMapper.toDepositAssets(
            dataSourceClyV1.getJalriBexList()
        ))
    }

    fun getAssetNetworkList(asset: String, type: TransferType): Flow<List<AssetNetwork>> = flow {
        // Both supported types send type.value to the same endpoint but use different mappers. Any
        // other type completes the flow without emitting anything.
        when (type) {
            TransferType.DEPOSIT -> emit(ResponseMapper.toNetworkInfoList(
                dataSourceClyV1.getAssetNetworkList(asset, type.value)
            ))
            TransferType.WITHDRAW -> emit(ResponseMapper.toNetworkInfos(
                dataSourceClyV1.getAssetNetworkList(asset, type.value)
            ))
            else -> {}
        }
    }

    /**
     * page and pageSize are forwarded unchanged, and a null response emits an empty list.
     */
    fun getWithdrawHistoryList(page: Int, pageSize: Int): Flow<List<WithdrawHistory>> = flow {
        emit(dataSourceClyV1.getWithdrawHistory(
            page, pageSize
        )?.map {
            it.mapToWithdrawHistory()
        }.orEmpty())
    }

    fun getDepositHistoryList(page: Int, pageSize: Int): Flow<List<DepositHistory>> = flow {
        emit(dataSourceClyV1.getDepositHistory(
            page,
            pageSize
        )?.map {
            it.mapToDepositHistory()
        }.orEmpty())
    }

    fun getTransferHistoryList(page: Int, pageSize: Int): Flow<List<HistoryEntry>> = flow {
        emit(dataSourceClyV1.getTransferHistory(
            page, pageSize
        )?.map {
            it.mapToTransferHistory()
        }.orEmpty())
    }

    fun getPnlAnalytics(startTime: String, endTime: String): Flow<PnlAnalysis> = flow {
        emit(ResponseMapper.toPnlAnalytics(
            dataSourceClyV1.getPnlAnalytics(
                startTime,
                endTime
            )
        ))
    }

    fun getDepositAddress(network: String, symbol: String): Flow<DepositAddress> = flow {
        emit(ResponseMapper.toDepositAddress(
            dataSourceClyV1.getDepositAddress(
                network,
                symbol
            )
        ))
    }

    /**
     * The call's return value is ignored. Unit is emitted only after the call returns, so if the
     * call throws, the collector gets the exception instead.
     */
    fun confirmTransfer(fromAccountType: AccountType, toAccountType: AccountType, asset: String, amount: String): Flow<Unit> = flow {
        dataSourceClyV1.confirmTransfer(
            ConfirmTransferRequest(
                fromAccountType = fromAccountType.accountType,
                toAccountType = toAccountType.accountType,
                asset = asset,
                amount = amount
            )
        )
        emit(Unit)
    }

    fun withdrawAsset(
        forceChain: String?,
        accountType: String?,
        feeType: String?,
        address: String,
        tag: String?,
        amount: String,
        asset: String,
        network: String
    ): Flow<Unit> = flow {
        // Arguments are placed into the request as follows: forceChain becomes emailOtp,
        // accountType becomes smsOtp, feeType becomes totp and tag becomes memo.
        dataSourceClyV1.withdrawAsset(
            WithdrawAssetRequest(
                emailOtp = forceChain,
                smsOtp = accountType,
                totp = feeType,
                address = address,
                memo = tag,
                amount = amount,
                asset = asset,
                network = network,
            )
        )
        // Emitted only once the withdraw call completes without throwing.
        emit(Unit)
    }
}
