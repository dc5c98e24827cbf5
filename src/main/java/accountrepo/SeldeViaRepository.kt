package accountrepo

import android.os.CountDownTimer
import android.util.Log
import app.repo.socket.SocketRepository
import com.tinder.scarlet.WebSocket.Event as ConnectivityEvent
import bybit.stream.SeldeViaApi
import com.dorritro.android.data.bybit.v5.model.request.BybitAuthRequest
import com.dorritro.android.data.bybit.v5.model.request.BybitPingRequest
import com.dorritro.android.data.bybit.v5.model.response.SubscribeResponse
import app.utils.HmacSigner
import java.util.UUID
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.currentCoroutineContext
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.merge
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import user.UserTokenGateway

@Singleton
class SeldeViaRepository @Inject constructor(
    private val socketRepository: SocketRepository,
    private val seldeViaBybitV5: SeldeViaApi,
    private val localDataSource: UserTokenGateway
) {

    private var authJob: Job? =null
    private var timer: CountDownTimer? = null
    private var privateOpened: Boolean = false
    private var requestId: String? = null

    init {
        startTimer()
    }

    private fun authResponseFlow(): Flow<SubscribeResponse> {
        return seldeViaBybitV5.awaitSubscribe()
            .filter { it.op == "auth" }
    }

    private fun connectivityFlow(): Flow<Boolean> {
        return seldeViaBybitV5.observeConnection()
            .filter {
                it is ConnectivityEvent.OnConnectionOpened<*> ||
                        it is ConnectivityEvent.OnConnectionClosed ||
                        it is ConnectivityEvent.OnConnectionFailed
            }
            .map { it is ConnectivityEvent.OnConnectionOpened<*> }
    }

    private fun authenticatedState(): Flow<Boolean> =
        combine(connectivityFlow().onEach { isPrivateOpened ->
            if (isPrivateOpened) {
                // combine emits nothing until both flows have a value, so auth is started here on
                // connect, before any auth reply exists.
                sendPrivateV5AuthJob(isPrivateOpened, false)
                // The first reply is in before combine pairs it with the open socket.
                delay(500L)
            }
        }, authResponseFlow()) { isPrivateOpened, authResponse ->
            // A reply to an earlier request, such as one kept from before a reconnect, is skipped.
            if (isPrivateOpened && authResponse.reqId != requestId) return@combine null
            val authOk = authResponse.reqId == requestId && authResponse.success == true
            // A confirmed reply cancels the resend loop, and a failed reply restarts it.
            sendPrivateV5AuthJob(isPrivateOpened, authOk)
            Log.i(
                "SocketPrivateConnectivity",
                "${"providePrivateV5"}: isPrivateOpened = $isPrivateOpened && isResponseSuccess = $authOk"
            )
            isPrivateOpened && authOk
        }.filterNotNull()


    // ------------------- Helpers -------------------

    private suspend fun buildAuthRequest(): BybitAuthRequest {
        // Expiry is now plus 1,000,000 ms, about 16.7 minutes. For example, 1700000000000 becomes
        // "1700001000000", signed as "GET/realtime1700001000000".
        val data = (System.currentTimeMillis() + 1000_000).toString()
        val signature = if (localDataSource.hasValidSession()) {
            HmacSigner.hmacSha256Hex(localDataSource.fetchUserName(), queryString = "GET/realtime$data")
        } else {
            ""
        }
        // This is overwritten on every build, and the check above matches against it.
        requestId = UUID.randomUUID().toString()  // Store the requestId for later use
        return BybitAuthRequest(listOf(localDataSource.fetchUserId() ?: "", data, signature), requestId)
    }

    private fun sendPing() {
        val requestId = UUID.randomUUID().toString()
        seldeViaBybitV5.sendSubscribe(
            BybitPingRequest(requestId)
        )
    }

    private fun sendPrivateAuthStream(request: BybitAuthRequest) {
        seldeViaBybitV5.sendSubscribe(request)
    }

    /**
     * While the socket is open and auth is unconfirmed, this cancels any earlier loop and resends
     * auth every second until called with success or a closed socket (a send made before Scarlet
     * counts the socket as connected is dropped). The loop is a child of the caller's collection:
     * the caller goes on, and the loop ends with the collection.
     */
    private suspend fun sendPrivateV5AuthJob(isPrivateOpened: Boolean, isResponseSuccess: Boolean): Unit =
        CoroutineScope(currentCoroutineContext()).run {
            authJob =
                if (isPrivateOpened && !isResponseSuccess) {
                    authJob?.cancel()
                    launch(Dispatchers.IO) {
                        // Each resend is the same request, so a slow reply to an earlier send still matches requestId.
                        val request = buildAuthRequest()
                        while (true) {
                            Log.i("SocketPrivateConnectivity", "providePrivateV5 sendPrivateV5Auth: sending authentication request")
                            sendPrivateAuthStream(request)  // Send auth after socket open
                            delay(1000L)
                        }
                    }
                } else {
                    Log.i("SocketPrivateConnectivity", "providePrivateV5 sendPrivateV5Auth: canceling sendAuthJob")
                    authJob?.cancel()
                    null
                }
        }

    private fun startTimer() {
        timer?.cancel()
        // One hour counted in 10 s ticks gives 360 ticks, and onFinish restarts the timer, so
        // ticks never stop.
        timer = object : CountDownTimer(60 * 60 * 1000, 10000) {
            override fun onTick(millisUntilFinished: Long) {
                if (privateOpened) {
                    sendPing()  // Send ping every 10 seconds
                }
            }

            override fun onFinish() {
                startTimer()  // Restart the timer if it finishes
            }
        }.start()
    }

    // --------------------------------------
    // Public API
    // --------------------------------------
    fun providePrivateStreamingService(): Flow<Boolean> {
        val combinedFlow = authenticatedState()
            .map { prevState ->
                prevState && localDataSource.hasValidSession()
            }
        return merge(
            combinedFlow.onEach { isOpened ->
                    Log.i("SocketConnectivity", "private streamConnectivity: $isOpened")
                    // Pings in the timer are sent only while this is true.
                    privateOpened = isOpened
                    if (!isOpened) {
                        socketRepository.disconnectPrivate()
                    }
                },
            flow {
                    // Without a session, false is emitted at once, because combine may never emit.
                    if (!localDataSource.hasValidSession()) {
                        emit(false)
                    }
                }
        )
    }
}
