/*
 * Adapts a Scarlet stream to a Flow through a ChannelSubscriber's channel; consumeAsFlow lets each
 * returned Flow be collected once.
 */
package app.network.adapter

import com.tinder.scarlet.Stream
import com.tinder.scarlet.StreamAdapter
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.consumeAsFlow

class FlowableCallAdapter<T>(private val bufferSize: Int) : StreamAdapter<T, Flow<T>> {
    override fun adapt(stream: Stream<T>): Flow<T> =
        ChannelSubscriber<T>(bufferSize).subscribe(stream).consumeAsFlow()
}
