package app.repo.socket

import android.util.Log
import androidx.collection.ArraySet
import com.tinder.scarlet.WebSocket.Event as SocketEvent
import bybit.stream.BybitStreamSource
import com.dorritro.android.data.bybit.v5.model.BasePublicStreamResponseBybitV5
import com.dorritro.android.data.bybit.v5.model.request.BybitPingRequest
import com.dorritro.android.data.bybit.v5.model.request.BybitStreamRequest
import com.dorritro.android.data.bybit.v5.model.request.BybitSubscribeRequest
import com.dorritro.android.data.bybit.v5.model.request.BybitUnsubscribeRequest
import com.dorritro.android.data.bybit.v5.model.request.Operation
import com.dorritro.android.data.bybit.v5.model.response.SubscribeResponse
import java.util.UUID
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach

/**
 * Tracks Bybit stream topics across three sets. Topics move from requested (pendingRequests) to
 * confirmed (subscribedArgs) when a matching reqId response arrives. Subclasses provide
 * socketClient and keep isConnected up to date.
 */
abstract class BaseSocketManager {
    private val tag = "SocketSubscription"
    abstract val socketClient: BybitStreamSource
    private var connected = false

    // Requests sent to the socket that have not been answered yet
    private val pendingRequests = ArraySet<BybitStreamRequest>()
    // Topics the socket confirmed as subscribed
    private val subscribedArgs = ArraySet<String>()
    // Topics whose subscribe already failed once, guarded by pendingRequests
    private val failedArgs = ArraySet<String>()

    /**
     * The ping loop starts as soon as an instance is constructed. It reads socketClient only while
     * isConnected is true.
     */
    init {
        GlobalScope.launch(Dispatchers.Default) {
            startPingPong()
        }
    }


    /**
     * Clears all tracking, so responses that arrive later for cleared requests match nothing in
     * handleSubscribeResponse or handleUnsubscribeResponse and are ignored.
     */
    fun clearSubscriptions() {
        synchronized(subscribedArgs) {
            subscribedArgs.clear()
        }
        synchronized(pendingRequests) {
            pendingRequests.clear()
            failedArgs.clear()
        }
    }

    /**
     * Drops message events and keeps only the four connection lifecycle events, so mapConnected
     * sees nothing but state changes.
     */
    fun Flow<SocketEvent>.filterConnectionEvent(): Flow<SocketEvent> {
        return this
            .filter {
                it is SocketEvent.OnConnectionOpened<*> ||
                        it is SocketEvent.OnConnectionClosing ||
                        it is SocketEvent.OnConnectionClosed ||
                        it is SocketEvent.OnConnectionFailed
            }
    }

    /**
     * Keeps only responses whose topic equals query exactly.
     */
    fun <T> Flow<BasePublicStreamResponseBybitV5<out T>>.filterStream(
        query: String
    ): Flow<BasePublicStreamResponseBybitV5<out T>> {
        return this
            .filter { it.topic == query }
    }

    /**
     * Opened maps to true. Closing, closed and failed all map to false, so after
     * filterConnectionEvent the emitted values follow the connection state.
     */
    fun Flow<SocketEvent>.mapConnected(): Flow<Boolean> {
        return map { it is SocketEvent.OnConnectionOpened<*> }
    }

    /**
     * Makes the confirmed set match the given list. For example, with subscribed {a, b} and a
     * request for [b, c], a is unsubscribed and c is subscribed. b is already confirmed, so
     * subscribeQueries skips it.
     */
    fun subscribeExclusively(subscriptionTypes: List<StreamRequest>) {
        val queries = subscriptionTypes.map { it.request }
        // Inside buildList, queries still refers to the requested list. The inner queries then
        // holds the confirmed topics that were not requested, and those are the ones removed from
        // subscribedArgs.
        val nonRequiredQueries = synchronized(subscribedArgs) {
            val queries = buildList {
                subscribedArgs.forEach {
                    if (!queries.contains(it)) add(it)
                }
            }
            subscribedArgs.removeAll(queries.toSet())
            queries
        }

        Log.d(tag, "subscribe: required subscribes = $queries")
        Log.d(tag, "subscribe: non-required subscribes = $nonRequiredQueries")
        subscribeQueries(queries)
        unsubscribeQueries(nonRequiredQueries)
    }

    /**
     * The returned flow is cold, so responses are handled only while a caller collects it. Ops not
     * listed in the when are ignored, and every event is mapped to Unit.
     */
    fun subscriptionResponses(): Flow<Unit> {
        return socketClient.awaitSubscribe().onEach { subscribe ->
            when (subscribe.op) {
                Operation.SUBSCRIBE.value -> handleSubscribeResponse(subscribe)
                Operation.UNSUBSCRIBE.value -> handleUnsubscribeResponse(subscribe)
                Operation.PONG.value,
                Operation.PING.value -> onPingPong(subscribe)
            }
        }.map { }
    }

    /**
     * Responses with null data are skipped rather than emitted.
     */
    fun <T> Flow<BasePublicStreamResponseBybitV5<out T>>.toData(): Flow<T> = flow {
        this@toData.collect { event ->
            event.data?.let { emit(it) }
        }
    }

    fun unsubscribe(subscriptionTypes: List<StreamRequest>) {
        val queries = subscriptionTypes.map { it.request }
        unsubscribeQueries(queries)
    }

    private fun onPingPong(subscribe: SubscribeResponse) {

    }

    /**
     * Responses without reqId, or whose reqId matches no pending request, change nothing.
     */
    private fun handleSubscribeResponse(subscribe: SubscribeResponse) {
        val requestId = subscribe.reqId ?: return
        Log.d(tag, "handleSubscribeResponse: subscribe response = $subscribe")
        synchronized(pendingRequests) {
            val subscribeRequest = pendingRequests.firstOrNull { it.req_id == requestId }
            if (subscribeRequest != null) {
                pendingRequests.remove(subscribeRequest)

                // A failed topic is resent only if failedArgs.add returns true, which means only
                // on its first failure. A second failure for the same topic sends nothing until a
                // success removes it from failedArgs or clearSubscriptions runs.
                if (subscribe.success == true) {
                    synchronized(subscribedArgs) {
                        subscribeRequest.args?.forEach {
                            subscribedArgs.add(it)
                            failedArgs.remove(it)
                        }
                    }
                } else {
                    // Retry the failed subscription once per topic
                    subscribeQueries(subscribeRequest.args?.filter { failedArgs.add(it) })
                }
            }
        }
    }

    /**
     * A failed unsubscribe sends a new unsubscribe request for the same args.
     */
    private fun handleUnsubscribeResponse(subscribe: SubscribeResponse) {
        val requestId = subscribe.reqId ?: return
        Log.d(tag, "handleUnsubscribeResponse: unsubscribe response = $subscribe")
        synchronized(pendingRequests) {
            pendingRequests.firstOrNull { it.req_id == requestId }?.let { pendingRequest ->
                pendingRequests.remove(pendingRequest)

                if (subscribe.success == false) {
                    unsubscribeQueries(pendingRequest.args)
                }
            }
        }
    }

    // Sends a ping every 5 seconds while connected
    private suspend fun startPingPong() = coroutineScope {
        launch {
            while (isActive) {
                // When disconnected, the loop still wakes every 5 seconds but sends nothing.
                if (isConnected) {
                    socketClient.sendSubscribe(BybitPingRequest(null))
                }
                delay(5000)
            }
        }
    }

    /**
     * Topics that are already confirmed or waiting on a subscribe response are not sent again.
     * With subscribed {a}, pending {b} and input [a, b, c], only c goes out.
     */
    private fun subscribeQueries(subscriptionQueries: List<String>?) {
        // Locks in the order handleSubscribeResponse takes them (pendingRequests, then subscribedArgs).
        val filteredQueries = synchronized(pendingRequests) {
            synchronized(subscribedArgs) {
                val pendingQueries = pendingRequests
                    .filter { it.op == Operation.SUBSCRIBE.value }
                    .flatMap { it.args.orEmpty() }
                // Skip queries already subscribed or awaiting a subscribe response
                val knownQueries = pendingQueries.toSet() + subscribedArgs
                subscriptionQueries?.filter { it !in knownQueries }
            }
        }

        Log.d(tag, "subscribeQueries: filteredQueries = $filteredQueries")
        // Each topic gets its own request and UUID reqId. Responses are matched to pending
        // requests by that reqId. The request is added to pendingRequests before sending, so its
        // response always finds it.
        filteredQueries?.chunked(1)?.forEach { chunkedQueries ->
            val reqId = UUID.randomUUID().toString()
            val request = BybitSubscribeRequest(chunkedQueries, reqId)
            Log.d(tag, "subscribeQueries: chunked subscribe request = $request")
            synchronized(pendingRequests) {
                pendingRequests.add(request)
            }
            socketClient.sendSubscribe(request)
        }
    }

    /**
     * Unlike subscribeQueries, nothing is filtered, so topics that were never subscribed are still
     * sent.
     */
    private fun unsubscribeQueries(subscriptionQueries: List<String>?) {
        subscriptionQueries?.chunked(1)?.forEach { chunkedQueries ->
            val reqId = UUID.randomUUID().toString()
            val request = BybitUnsubscribeRequest(chunkedQueries, reqId)
            Log.d(tag, "unsubscribeQueries: chunked unsubscribe request = $request")
            synchronized(pendingRequests) {
                pendingRequests.add(request)
            }
            // The topic is dropped from the confirmed set before the response arrives. A later
            // subscribe for it is therefore sent again instead of being skipped.
            synchronized(subscribedArgs) {
                chunkedQueries.forEach { subscribedArgs.remove(it) }
            }
            socketClient.sendSubscribe(request)
        }
    }

    /**
     * Adds topics without unsubscribing the others, unlike subscribeExclusively.
     */
    fun subscribe(subscriptionTypes: List<StreamRequest>) {
        val queries = subscriptionTypes.map { it.request }
        subscribeQueries(queries)
    }

    /**
     * Only the ping loop reads this flag here. It is set by callers outside this class.
     */
    var isConnected: Boolean
        get() = connected
        set(value) {
            connected = value
        }
}
