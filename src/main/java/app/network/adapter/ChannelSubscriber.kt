package app.network.adapter

import com.tinder.scarlet.Stream
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.channels.ReceiveChannel

class ChannelSubscriber<T> constructor(bufferSize: Int) : Stream.Observer<T> {
    /**
     * When full, the oldest buffered value is dropped, so sends never suspend and a slow collector
     * sees only the newest bufferSize values.
     */
    private val channel = Channel<T>(capacity = bufferSize,
        onBufferOverflow = BufferOverflow.DROP_OLDEST)

    private var subscription: Stream.Disposable? = null

    fun subscribe(stream: Stream<T>): ReceiveChannel<T> {
        subscription = stream.start(this)
        // A collector that stops cancels the channel, and the stream subscription ends with it.
        channel.invokeOnClose { subscription?.dispose() }
        return this.channel
    }

    // The result is ignored: a full buffer drops its oldest element instead of failing.
    override fun onNext(value: T) {
        channel.trySend(value)
    }

    override fun onComplete() {
        channel.close()
        subscription?.dispose()
    }

    override fun onError(throwable: Throwable) {
        // Closing with the throwable makes the collecting flow rethrow it.
        channel.close(throwable)
        subscription?.dispose()
    }
}
