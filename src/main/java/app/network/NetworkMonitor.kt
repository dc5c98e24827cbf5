/*
 * Keeps one shared view of whether the app can talk to the market backend: it combines the futures
 * socket, spot socket, private stream and device connectivity into a single ConnectionState. Each
 * combined update also restarts whatever is down: sockets that are down are reconnected only while
 * the app is in the foreground, and `connectAll` runs whenever there is no internet. Separately,
 * the access config is collected to decide whether the user is restricted; that decision connects
 * or drops the private socket and is published on `userRestrictedFlow`. The last value of each
 * link is cached in its own StateFlow, so a rebuilt combine starts from the last known values
 * rather than waiting.
 */
package app.network

import accountrepo.MarketRepository
import accountrepo.SeldeViaRepository
import android.app.Activity
import android.app.Application
import android.util.Log
import androidx.lifecycle.viewModelScope
import app.core.ActivityLifecycleTracker
import app.core.PlaceholderException
import app.repo.socket.SocketRepository
import app.result.OneShotEvent
import com.dorritro.android.ui.base.BaseViewModel
import exchange.model.UserAccess
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.merge
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import network.connectivity.NetworkConnectivityObserver
import user.UserTokenGateway
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class NetworkMonitor @Inject constructor(
    private val socketRepository: SocketRepository,
    private val streamRepository: SeldeViaRepository,
    private val localDataSource: UserTokenGateway,
    private val proxyRepository: MarketRepository,
    private val networkConnectivityObserver: NetworkConnectivityObserver
) : BaseViewModel(), ActivityLifecycleTracker.ForegroundListener {

    enum class ConnectionState { CONNECTED, RECONNECTING, DISCONNECTED }

    /**
     * This object is registered as the foreground listener, but callbacks only arrive after
     * `init(application)` has been called.
     */
    private val lifecycleObserver = ActivityLifecycleTracker(this)
    /**
     * Holds the last config received in `fetchUserAccess`.
     */
    private var userAccess: UserAccess? = null
    /**
     * Stays false until `onForegroundEntered`, so no per-socket reconnects happen before the
     * lifecycle tracker is registered.
     */
    private var inForeground = false
    /**
     * Cancelled before each new launch so that only one config collection runs at a time.
     */
    private var userAccessJob: Job? = null

    /**
     * A null config is ignored. A restricted config that still lists proxies counts as
     * unrestricted: with the restricted flag set and two proxies, `onUserRestricted(false)` is
     * called.
     */
    private fun updateUserAccess(userAccess: UserAccess?) {
        userAccess?.let {
            onUserRestricted(it.isAccessRestricted && it.proxies.isEmpty())
        }
    }

    /**
     * Stays null until the first restriction decision, so collectors can tell "not yet known"
     * apart from false.
     */
    private val _userRestrictedFlow = MutableStateFlow<Boolean?>(null)
    val userRestrictedFlow = _userRestrictedFlow.asSharedFlow()

    /**
     * This holds the last private-stream state, written by internalSeldeVia.
     */
    private val _privateStreamState =
        MutableStateFlow(OneShotEvent(false))
    val privateStateFlow = _privateStreamState.asStateFlow()

    private val _futuresWebsocketState =
        MutableStateFlow(OneShotEvent(false))
    val futuresStateFlow = _futuresWebsocketState.asStateFlow()

    private val _spotWebsocketState = MutableStateFlow(OneShotEvent(false))
    val spotStateFlow = _spotWebsocketState.asStateFlow()

    /**
     * Stays null until the combine below emits for the first time.
     */
    private val _networkStatusStateFlow = MutableStateFlow<ConnectionState?>(null)
    val networkStatusFlow = _networkStatusStateFlow.asStateFlow()

    /**
     * The collectors start on IO before the spot and futures connects are requested, and the
     * access fetch then decides the private socket.
     */
    init {
        viewModelScope.launch(Dispatchers.IO) {
            launch { observeNetworkStatusFlow() }
            launch { observeSocketResponses() }
        }
        socketRepository.connectSpot()
        socketRepository.connectFutures()
        fetchUserAccess()
    }

    /**
     * `combine` emits only once all four inputs have emitted. The three seeded streams emit at
     * once, so the first state waits on the connectivity observer.
     */
    private fun networkStatusFlowBuilder() = combine(
        internalFuturesStream(),
        internalSpotStream(),
        internalSeldeVia(),
        connectivityStream()
    ) { futuresState, spotState, privateState, internetState ->
        Log.i(
            "NetworkStatusState",
            "networkStatusStateFlow: network = $internetState, spot = $spotState, futures = $futuresState, user login = ${isLoggedIn}, private = $privateState"
        )
        // The private stream counts only for logged-in users. For example, with internet, futures
        // and spot all true, a logged-out user with private false still gets CONNECTED.
        return@combine when (internetState && futuresState && spotState && (!isLoggedIn || privateState)) {
            true -> {
                Log.i("NetworkStatusState", "networkStatusStateFlow: CONNECTED")
                ConnectionState.CONNECTED
            }

            false -> if (internetState) {
                Log.i(
                    "NetworkStatusState",
                    "networkStatusStateFlow: RECONNECTING... isInForeground = $inForeground"
                )
                // Only the links that are down are retried, and only while foregrounded, so
                // background updates just report RECONNECTING.
                if (inForeground && !spotState) socketRepository.connectSpot()
                if (inForeground && !futuresState) socketRepository.connectFutures()
                if (inForeground && isLoggedIn && !privateState) fetchUserAccess()
                ConnectionState.RECONNECTING
            } else {
                Log.i("NetworkStatusState", "networkStatusStateFlow: DISCONNECTED")
                // With no internet this runs on every combined update, whether or not the app is
                // in the foreground.
                socketRepository.connectAll()
                ConnectionState.DISCONNECTED
            }

        }
    }

    /**
     * Callers include init, the combine on IO, the retry in `catch` and `refreshUserAccess`, so
     * the cancel-and-replace of `userAccessJob` is serialized.
     */
    @Synchronized
    private fun fetchUserAccess() {
        userAccessJob?.cancel()
        userAccessJob = viewModelScope.launch(Dispatchers.IO) {
            // A logged-out user is reported as unrestricted. Because `isLoggedIn` is false,
            // `onUserRestricted` then does not connect the private socket.
            if (!isLoggedIn) {
                onUserRestricted(false)
                return@launch
            }
            proxyRepository.observeConfig()
                .onEach {
                    userAccess = it
                    updateUserAccess(it)
                }
                .catch {
                    // Retry after a short pause
                    it.printStackTrace()
                    // Waits one second and then starts a fresh fetch through the synchronized
                    // entry point.
                    delay(1000)
                    fetchUserAccess()
                }.collect()
        }
    }

    /**
     * Futures socket connection state, starting with the last known value.
     * */
    private fun internalFuturesStream() = merge(
        flow { emit(_futuresWebsocketState.value.value ?: false) },
        socketRepository.getFuturesSocketManager().streamConnectivity()
            .onEach { _futuresWebsocketState.value = OneShotEvent(it) }
    )

    /**
     * Stream of network connectivity.
     * */
    private fun connectivityStream() = networkConnectivityObserver.observe()

    /**
     * Private stream connection state, starting with the last known value.
     * */
    private fun internalSeldeVia() = merge(
        flow { emit(_privateStreamState.value.value ?: false) },
        streamRepository.providePrivateStreamingService()
            .onEach { _privateStreamState.value = OneShotEvent(it) }
    )

    /**
     * Spot socket connection state, starting with the last known value.
     * */
    private fun internalSpotStream() = merge(
        flow {
            // Falls back to false when the cached event yields null, so the combine always gets an
            // initial spot value.
            emit(
                _spotWebsocketState.value.value ?: false
            )
        },
        socketRepository.getSpotSocketManager().streamConnectivity()
            .onEach { _spotWebsocketState.value = OneShotEvent(it) }
    )

    /**
     * Read fresh from the token gateway on every use, so a login or logout is picked up by the
     * next combined update.
     */
    private val isLoggedIn: Boolean get() = localDataSource.hasValidSession()

    /**
     * On error it calls itself, which rebuilds the whole combine, seeded from the cached socket
     * states.
     */
    private suspend fun observeNetworkStatusFlow() {
        networkStatusFlowBuilder()
            .onEach { _networkStatusStateFlow.value = it ?: return@onEach }
            .catch {
                observeNetworkStatusFlow()
            }
            .collect()
    }

    /**
     * Collects the socket responses without using them, which keeps the response flow active.
     * Errors restart the collection.
     */
    private suspend fun observeSocketResponses() {
        socketRepository.getSocketResponses()
            .catch {
                observeSocketResponses()
            }
            .collect()
    }

    /**
     * The flow emission is launched separately, while the socket calls below run synchronously on
     * the caller's thread.
     */
    private fun onUserRestricted(isUserRestricted: Boolean) {
        viewModelScope.launch {
            Log.d("StartupBug", "onNetworkUserRestricted: $isUserRestricted")
            _userRestrictedFlow.emit(isUserRestricted)
        }
        if (isUserRestricted) {
            socketRepository.disconnectPrivate()
            postError(PlaceholderException())
        } else if (isLoggedIn) {
            socketRepository.connectPrivate()
        }
    }

    fun refreshUserAccess() {
        fetchUserAccess()
    }

    /**
     * Drops only the private socket and the cached config; the spot and futures sockets stay
     * connected.
     */
    fun disconnect() {
        socketRepository.disconnectPrivate()
        proxyRepository.clearCache()
    }

    /**
     * Must be called with the Application for the foreground flag to change at all.
     */
    fun init(application: Application) {
        lifecycleObserver.registerCallbacks(application)
    }

    override fun onForegroundEntered(firstActivity: Activity) {
        inForeground = true
    }

    override fun onForegroundExited(lastActivity: Activity) {
        inForeground = false
    }

}
