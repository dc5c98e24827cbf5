/*
 * Drives a home screen by loading banners, home buttons, announcements and four tabbed asset lists
 * into state flows, streaming live tickers for three fixed trend coins, and turning taps into
 * one-shot navigation events that depend on login. Three jobs are held in fields and swapped under
 * synchronized(this): startCollectors owns the page fetches, startAssetsCollection owns the fetch
 * for the selected tab, and startPublicTickers owns the ticker streams. When a fetch fails, it
 * waits and then calls itself again. Asset fetches that already show data restart the tab
 * collection instead. Each successful emission also posts false to loadingEvents.
 */
package com.dorritro.android.ui.home

import androidx.lifecycle.viewModelScope
import app.usecase.GetAssetsUseCase
import app.usecase.GetFavoritesUseCase
import app.usecase.GetHistoryUseCase
import app.usecase.GetLastUpdateUseCase
import app.usecase.GetOrdersUseCase
import app.usecase.GetOverallUseCase
import app.usecase.GetSymbolsUseCase
import app.usecase.GetWatchlistUseCase
import app.socket.SocketSubscriber
import app.repo.socket.StreamRequest
import app.result.OneShotEvent
import app.ticker.spot.SpotTicker
import app.utils.takeFirst
import app.utils.stateIn as toStateFlow
import app.utils.copyList as updateItems
import account.AccountStatusUseCase
import account.GetAccountSettingsUseCase
import account.TwoFactorEnabledUseCase
import com.dorritro.android.ui.base.BaseViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import domain.ticker.spot.SpotTickerUseCase
import exchange.model.Announcement
import exchange.model.AssetPair
import exchange.model.Banner
import exchange.model.HomeButton
import exchange.model.ProductCategory
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import market.request.MarketPairUseCase
import javax.inject.Inject

/**
 * The constructor parameters are used under the names given here, which do not match their
 * use-case types.
 */
@HiltViewModel
class HomeViewModel @Inject constructor(
    private val getBannersUseCase: GetHistoryUseCase,
    private val getHomeButtonsUseCase: GetOrdersUseCase,
    private val getAnnouncementsUseCase: GetOverallUseCase,
    private val subscribeSpotUseCase: SocketSubscriber,
    private val streamSpotSingleTickerSimpleUseCase: SpotTickerUseCase,
    private val checkUserIsLogInUseCase: TwoFactorEnabledUseCase,
    private val getTopAssetsUseCase: GetSymbolsUseCase,
    private val getGainerAssetsUseCase: GetAssetsUseCase,
    private val getLoserAssetsUseCase: GetWatchlistUseCase,
    private val getNewListingAssetsUseCase: GetFavoritesUseCase,
    private val storeCurrentPairUseCase: MarketPairUseCase,
    private val getServerTimeStampUseCase: GetLastUpdateUseCase,
    private val getSecurityStatusUseCase: GetAccountSettingsUseCase,
    private val checkIsUserLanguageSetUseCase: AccountStatusUseCase
) : BaseViewModel() {

    /**
     * Parent of the fetch coroutines started by startCollectors; cancelling it also cancels their
     * retry loops, because each retry runs inside that parent.
     */
    private var startJob: Job? = null
    /**
     * Parent of the socket subscription and of one ticker stream per trend coin; it is null while
     * streams are stopped.
     */
    private var publicStreamJob: Job? = null
    /**
     * Holds only the fetch for the selected tab; each startAssetsCollection cancels the previous
     * job before storing the new one.
     */
    private var assetsJob: Job? = null
    /**
     * Set by markWithdrawPending and cleared by checkLanguageSet on its next run, whichever branch
     * that run takes.
     */
    private var withdrawPending = false

    /**
     * The order matters: index 0, 1 and 2 here match the first, second and third trend coin click
     * handlers and the seed list below.
     */
    private val trendCoins: ArrayList<String> =  arrayListOf("BTCUSDT", "ETHUSDT", "BNBUSDT")

    private val _banners = MutableStateFlow<List<Banner>>(ArrayList())
    private val _homeButtons = MutableStateFlow<List<HomeButton>>(ArrayList())
    private val _announcements = MutableStateFlow<List<Announcement>>(ArrayList())
    /**
     * Seeded with one ticker per symbol, so the click handlers can index 0 to 2 before any tick
     * arrives; updates replace entries by symbol and keep this size and order.
     */
    private val _trendCoins = MutableStateFlow<List<SpotTicker>>(
        arrayListOf(
            SpotTicker(trendCoins[0]),
            SpotTicker(trendCoins[1]),
            SpotTicker(trendCoins[2])
        )
    )

    /**
     * Each tab starts as Loading; once a fetch reaches Success, later refetches keep that state
     * instead of going back to Loading.
     */
    private val _topAssets = MutableStateFlow<UiState<List<AssetPair>>>(UiState.Loading)
    private val _gainerAssets = MutableStateFlow<UiState<List<AssetPair>>>(UiState.Loading)
    private val _loserAssets = MutableStateFlow<UiState<List<AssetPair>>>(UiState.Loading)
    private val _newListingAssets = MutableStateFlow<UiState<List<AssetPair>>>(UiState.Loading)

    /**
     * 0 is top, 1 is gainer, 2 is loser and any other value maps to new listing in
     * aggregatedAssets, but startAssetsCollection launches a fetch only for 0 to 3.
     */
    private val _selectedTabIndex = MutableStateFlow(0)


    // Exposes the asset list of the currently selected tab.
    private val aggregatedAssets = combine(
        _topAssets,
        _gainerAssets,
        _loserAssets,
        _newListingAssets,
        _selectedTabIndex
    ) {
        topAssets,
        gainerAssets,
        loserAssets,
        newListingAssets,
        selectedTabIndex -> when(selectedTabIndex) {
            // For example, after selectTab(1) the gainer state is emitted; a change to another
            // tab's flow reruns this mapping but still yields the gainer value.
            0 -> topAssets
            1 -> gainerAssets
            2 -> loserAssets
            else -> newListingAssets
        }
    }.toStateFlow(viewModelScope, UiState.Loading)

    /**
     * Set at init and on each startCollectors run; the click handlers query the login use case
     * directly rather than reading this flow.
     */
    private val _isLoggedIn = MutableStateFlow(false)
    private val _balanceVisible = MutableStateFlow(false)
    /**
     * No replay, so an emit with no collector is dropped; with collectors it waits until they
     * receive it.
     */
    private val _loadingEvents = MutableSharedFlow<Boolean>()

    /**
     * Posting means assigning a fresh OneShotEvent(Unit); each flow starts with an event that
     * wraps null.
     */
    private val _loginPromptEvents = MutableStateFlow(OneShotEvent<Unit>(null))
    private val _depositEvents = MutableStateFlow(OneShotEvent<Unit>(null))
    private val _withdrawEvents = MutableStateFlow(OneShotEvent<Unit>(null))
    private val _transferEvents = MutableStateFlow(OneShotEvent<Unit>(null))
    private val _tradeClickEvents = MutableStateFlow(OneShotEvent<Unit>(null))
    private val _assetClickEvent = MutableStateFlow(OneShotEvent<Unit>(null))
    private val _goToExchangeEvents = MutableStateFlow(OneShotEvent<Unit>(null))


    private fun isUserLoggedIn() : Boolean {
        // Only an explicit true counts as logged in; false or null give false.
        return checkUserIsLogInUseCase.invoke(TwoFactorEnabledUseCase.Requirements()) == true
    }


    val banners: StateFlow<List<Banner>> = _banners
    val homeButtons: StateFlow<List<HomeButton>> = _homeButtons
    val announcements: StateFlow<List<Announcement>> = _announcements
    val trendCoinsFlow: StateFlow<List<SpotTicker>> =
        _trendCoins.debounce(300L).stateInViewModel(_trendCoins.value)
    val uiState: StateFlow<UiState<List<AssetPair>>> = aggregatedAssets

    val isLoggedIn: StateFlow<Boolean> = _isLoggedIn
    val balanceVisible: StateFlow<Boolean> = _balanceVisible
    val loadingEvents: SharedFlow<Boolean> = _loadingEvents

    val loginPromptEvents: StateFlow<OneShotEvent<Unit>> = _loginPromptEvents
    val depositEvents: StateFlow<OneShotEvent<Unit>> = _depositEvents
    val withdrawEvents: StateFlow<OneShotEvent<Unit>> = _withdrawEvents
    val transferEvents: StateFlow<OneShotEvent<Unit>> = _transferEvents
    val tradeEvents: StateFlow<OneShotEvent<Unit>> = _tradeClickEvents
    val assetClickEvent: StateFlow<OneShotEvent<Unit>> = _assetClickEvent
    internal val pairEvent get() = _assetClickEvent
    internal val alertEvents get() = transferEvents
    val goToExchangeEvents: StateFlow<OneShotEvent<Unit>> = _goToExchangeEvents

    /**
     * Login state is read at once; the server time fetch keeps retrying every second on failure
     * for as long as viewModelScope lives.
     */
    init {
        refreshIsLoggedIn()
        viewModelScope.launch(Dispatchers.Default) {
            fetchServerTime()
        }
    }
    private fun refreshIsLoggedIn() {
        _isLoggedIn.value = isUserLoggedIn()
    }

    private fun selectTrendCoin(clickedTrendCoin: SpotTicker) {
        // Routes a trend coin tap through the same pair-storing path as a list tap, building the
        // pair from the ticker's symbol.
        onAssetPairClick(AssetPair(clickedTrendCoin.symbol, tickSizeFilter = clickedTrendCoin.symbol))
    }

    private fun updateTrendCoin(clickedTrendCoin: SpotTicker) {
        // Each entry whose symbol matches is swapped for the new ticker and the others are kept,
        // so a ticker with an unknown symbol leaves the list as it was.
        _trendCoins.update { current ->
            current.updateItems { if (it.symbol == clickedTrendCoin.symbol) clickedTrendCoin else it }
        }
    }

    private fun startPublicTickers() = synchronized(this) {
        // Cancels first, so enabling twice leaves one set of streams rather than two.
        publicStreamJob?.cancel()
        publicStreamJob = viewModelScope.launch(Dispatchers.Default) {
            val requests: List<StreamRequest> = trendCoins.map { StreamRequest.TickerStreamRequest(it) }
            // The subscription runs in its own child so the ticker collectors start without
            // waiting for it.
            launch {
                subscribeSpotUseCase.subscribe(SocketSubscriber.Requirements(requests))
            }
            trendCoins.forEach { symbol ->
                launch {
                    streamSingleTicker(symbol)
                }
            }
        }
    }

    private fun stopPublicTickers() = synchronized(this) {
        publicStreamJob?.cancel()
        publicStreamJob = null
    }

    private suspend fun streamSingleTicker(symbol: String) {
        streamSpotSingleTickerSimpleUseCase.fetchTicker(
            SpotTickerUseCase.Requirements(symbol)
        )
            .onEach { spotTicker -> updateTrendCoin(spotTicker) }
            .catch { delay(3_000); streamSingleTicker(symbol) }
            .collect()
    }

    private suspend fun fetchAnnouncements() {
        // Each emitted list replaces the whole announcement list; an error leads to another
        // attempt after 3 s.
        getAnnouncementsUseCase.execute(GetOverallUseCase.Requirements())
            .onEach { list ->
                _announcements.value = list
                _loadingEvents.emit(false)
            }
            .catch { delay(3_000); fetchAnnouncements(); }
            .collect()
    }

    private suspend fun fetchBanners() {
        getBannersUseCase.execute(GetHistoryUseCase.Requirements())
            .onEach { list ->
                _banners.value = list
                _loadingEvents.emit(false)
            }
            .catch { delay(3_000); fetchBanners(); }
            .collect()
    }

    /**
     * Only a non-Success state is reset to Loading, so a refresh keeps a loaded list on screen
     * until new data arrives.
     */
    private suspend fun fetchGainerAssets() {
        if (_gainerAssets.value !is UiState.Success) {
            _gainerAssets.value = UiState.Loading
        }
        getGainerAssetsUseCase.execute(GetAssetsUseCase.Requirements())
            .onEach { result ->
                _gainerAssets.value =
                    if (result.isEmpty()) UiState.Empty else UiState.Success(result)
                _loadingEvents.emit(false)
            }
            .catch {
                // Keeps showing loaded data and retries; otherwise shows the error state.
                if (_gainerAssets.value !is UiState.Success) {
                    // With nothing loaded, a failure ends here with no retry; the tab stays in
                    // Error until selectTab, onRefresh or startCollectors fetches again.
                    _gainerAssets.value = UiState.Error
                } else {
                    delay(3_000)
                    // This cancels the job that is running this very catch and launches a fresh
                    // fetch for whichever tab is selected by then, which may no longer be the
                    // gainer tab.
                    startAssetsCollection()
                }
            }
            .collect()
    }

    private suspend fun fetchHomeButtons() {
        // Retries after 3 s on error, like the other page fetches, and stores the result of
        // takeFirst(4) from each emission.
        getHomeButtonsUseCase.execute(GetOrdersUseCase.Requirements())
            .onEach { list ->
                _homeButtons.value = list.takeFirst(4)
                _loadingEvents.emit(false)
            }
            .catch { delay(3_000); fetchHomeButtons(); }
            .collect()
    }

    private suspend fun fetchLoserAssets() {
        // Same rule as the gainer fetch: Success is kept while refetching.
        if (_loserAssets.value !is UiState.Success) _loserAssets.value =
            UiState.Loading
        getLoserAssetsUseCase.execute(GetWatchlistUseCase.Requirements())
            .onEach { result ->
                _loserAssets.value =
                    if (result.isEmpty()) UiState.Empty else UiState.Success(result)
                _loadingEvents.emit(false)
            }
            .catch {
                if (_loserAssets.value !is UiState.Success) {
                    _loserAssets.value = UiState.Error
                } else {
                    delay(3_000)
                    startAssetsCollection()
                }
            }
            .collect()
    }

    private suspend fun fetchNewListingAssets() {
        // Same rule as the gainer fetch: Success is kept while refetching.
        if (_newListingAssets.value !is UiState.Success) _newListingAssets.value =
            UiState.Loading
        getNewListingAssetsUseCase.execute(GetFavoritesUseCase.Requirements())
            .onEach { result ->
                _newListingAssets.value =
                    if (result.isEmpty()) UiState.Empty else UiState.Success(result)
                _loadingEvents.emit(false)
            }
            .catch {
                if (_newListingAssets.value !is UiState.Success) {
                    _newListingAssets.value = UiState.Error
                } else {
                    delay(3_000)
                    startAssetsCollection()
                }
            }
            .collect()
    }

    private suspend fun fetchServerTime() {
        // The device time is read each time this is called, so every retry sends a fresh
        // timestamp; each emitted value goes to a new ServerTimeFetcher.
        getServerTimeStampUseCase.execute(
            GetLastUpdateUseCase.Requirements(
                System.currentTimeMillis()
            )
        )
            .onEach { ServerTimeFetcher().launchWithTime(it) }
            .catch { delay(1_000); fetchServerTime() }
            .collect()
    }

    private suspend fun fetchTopAssets() {
        // For example, Empty or Error becomes Loading here, while Success(list) stays until the
        // new result replaces it.
        if (_topAssets.value !is UiState.Success) _topAssets.value = UiState.Loading
        getTopAssetsUseCase.execute(GetSymbolsUseCase.Requirements())
            .onEach { result ->
                _topAssets.value = if (result.isEmpty()) UiState.Empty else UiState.Success(result)
                _loadingEvents.emit(false)
            }
            .catch {
                if (_topAssets.value !is UiState.Success) {
                    _topAssets.value = UiState.Error
                } else {
                    delay(3_000)
                    startAssetsCollection()
                }
            }
            .collect()
    }

    fun startCollectors() = synchronized(this) {
        // Cancelling the old parent first means a repeated call replaces the fetches rather than
        // running them twice.
        startJob?.cancel()
        startJob = viewModelScope.launch(Dispatchers.Default) {
            launch { fetchBanners() }
            launch { fetchHomeButtons() }
            launch { fetchAnnouncements() }
            launch { startAssetsCollection() }
            launch { refreshIsLoggedIn() }
            // Runs on Default together with the fetches, so a withdrawPending flag set before this
            // call is handled here.
            launch { checkLanguageSet() }
        }
    }

    /**
     * This also stops the ticker streams, which startCollectors does not restart; only
     * setPublicStreamEnabled(true) brings them back.
     */
    fun stopCollectors() = synchronized(this) {
        startJob?.cancel()
        startJob = null
        stopPublicTickers()
        assetsJob?.cancel()
        assetsJob = null
    }

    fun onRefresh() {
        // The caller returns at once; the stop, the 100 ms pause and the restart run in order on
        // Default.
        viewModelScope.launch(Dispatchers.Default) {
            stopCollectors()
            delay(100)
            startCollectors()
        }
    }

    fun setPublicStreamEnabled(enabled: Boolean) {
        // Each true call restarts the streams from scratch, and each false call cancels them.
        if (enabled) startPublicTickers() else stopPublicTickers()
    }
    // The spot socket's state reaches the trend-coin streams under this name.
    internal fun setRefreshing(connected: Boolean?) = setPublicStreamEnabled(connected == true)

    fun onFirstTrendCoinClick() {
        // Index 0 matches the first symbol in trendCoins and the seeded list.
        selectTrendCoin(_trendCoins.value[0])
    }

    fun onThirdTrendCoinClick() {
        selectTrendCoin(_trendCoins.value[2])
    }

    fun onSecondTrendCoinClick() {
        selectTrendCoin(_trendCoins.value[1])
    }

    /**
     * Read and cleared by the next checkLanguageSet run.
     */
    fun markWithdrawPending() {
        withdrawPending = true
    }

    fun startWithdrawFlow() {
        // When logged in, this fetches the security status instead of posting a withdraw event;
        // otherwise it only posts a login prompt.
        if (isUserLoggedIn()) {
            viewModelScope.launch(Dispatchers.Default) {
                // Each security status opens the withdrawal when 2FA is on, else posts an error. A
                // failure only clears the loading indicator.
                getSecurityStatusUseCase.execute(GetAccountSettingsUseCase.Requirements())
                    .onEach { WithdrawResultCollector(this@HomeViewModel).emit(it) }
                    .catch { _loadingEvents.emit(false) }
                    .collect()
            }
        } else {
            _loginPromptEvents.value = OneShotEvent(Unit)
        }
    }

    fun onDepositClick() {
        // All four click handlers follow this pattern: the login check is made at tap time, and
        // only one of the two events is posted.
        if (isUserLoggedIn()) {
            _depositEvents.value = OneShotEvent(Unit)
        } else {
            _loginPromptEvents.value = OneShotEvent(Unit)
        }
    }

    fun onTradeClick() {
        if (isUserLoggedIn()) {
            _tradeClickEvents.value = OneShotEvent(Unit)
        } else {
            _loginPromptEvents.value = OneShotEvent(Unit)
        }
    }

    fun onWithdrawClick() {
        if (isUserLoggedIn()) {
            _withdrawEvents.value = OneShotEvent(Unit)
        } else {
            _loginPromptEvents.value = OneShotEvent(Unit)
        }
    }

    fun onTransferClick() {
        if (isUserLoggedIn()) {
            _transferEvents.value = OneShotEvent(Unit)
        } else {
            _loginPromptEvents.value = OneShotEvent(Unit)
        }
    }

    fun onAssetPairClick(assetPair: AssetPair) {
        // Each result of storing the pair is passed to RefreshSignalEmitter; the tap itself posts
        // no event here.
        viewModelScope.launch(Dispatchers.Default) {
            storeCurrentPairUseCase.execute(
                MarketPairUseCase.PairParams(
                    ProductCategory.SPOT,
                    assetPair.tickSizeFilter,
                    assetPair.baseAsset,
                    assetPair.quoteAsset
                )
            )
                .collect { RefreshSignalEmitter.emitRefreshSignal(it) }
        }
    }

    fun selectTab(index: Int) {
        // The index is set before the fetch starts, so the launched job reads the new tab.
        _selectedTabIndex.value = index
        startAssetsCollection()
    }

    fun toggleBalanceVisibility() {
        _balanceVisible.value = !_balanceVisible.value
    }

    /**
     * A when with no else, so an index outside 0 to 3 still cancels the previous tab job but
     * starts no fetch.
     */
    private fun startAssetsCollection() = synchronized(this) {
        assetsJob?.cancel()
        assetsJob = viewModelScope.launch(Dispatchers.Default) {
            when (_selectedTabIndex.value) {
                0 -> fetchTopAssets()
                1 -> fetchGainerAssets()
                2 -> fetchLoserAssets()
                3 -> fetchNewListingAssets()
            }
        }
    }

    private fun checkLanguageSet(){
        val isLanguageSet = checkIsUserLanguageSetUseCase.invoke(AccountStatusUseCase.Requirements()) == true
        // With nothing pending this does nothing. With a pending withdrawal and no language set,
        // it posts goToExchange; with a language set it posts nothing. Both branches clear the
        // flag, so a later check does nothing.
        if(withdrawPending){
            if(!isLanguageSet){
                _goToExchangeEvents.value = OneShotEvent(Unit)
                withdrawPending = false
            } else {
                withdrawPending = false
            }
        }
    }

    // The step and stream helpers' ways into the private steps above.
    internal fun callRefreshLoggedIn() = refreshIsLoggedIn()
    /**
     * Suspends for as long as the banner collection and its retries run.
     */
    internal suspend fun callFetchBanners() = fetchBanners()
    internal suspend fun callFetchHomeButtons() = fetchHomeButtons()
    internal suspend fun callFetchAnnouncements() = fetchAnnouncements()
    /**
     * Replaces the current tab job, as startAssetsCollection does.
     */
    internal fun callStartAssetsCollection() = startAssetsCollection()
    internal fun callCheckLanguageSet() = checkLanguageSet()
    /**
     * Suspends until the stream's job is cancelled, because each failure starts a new collection.
     */
    internal suspend fun callStreamSingleTicker(symbol: String) = streamSingleTicker(symbol)
    internal fun callUpdateTrendCoin(ticker: SpotTicker) = updateTrendCoin(ticker)
    /**
     * Exposes the socket subscriber, which is otherwise private to this view model.
     */
    internal fun getSubscribeSpotUseCase() = subscribeSpotUseCase

    /**
     * Because of out T, the three Nothing-typed objects fit any UiState, so each tab flow can hold
     * them alongside Success for its list type.
     */
    sealed interface UiState<out T> {
        object Loading : UiState<Nothing>
        object Error : UiState<Nothing>
        object Empty : UiState<Nothing>
        class Success<T>(val value: T) : UiState<T>
    }

}
