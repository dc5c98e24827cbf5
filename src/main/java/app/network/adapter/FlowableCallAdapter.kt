package app.network.adapter

import bg.k_2
import bg.l_2
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.consumeAsFlow

class FlowableCallAdapter<T>(private val bufferSize: Int) : l_2<T, Flow<T>> {
    /**
     * Each call gets its own subscriber and channel, so the returned flow can be collected only
     * once.
     */
    override fun a(stream: k_2<T>): Flow<T> =
        ChannelSubscriber<T>(bufferSize).subscribe(stream).consumeAsFlow()
}
