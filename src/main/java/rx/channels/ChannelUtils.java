package rx.channels;

import kotlinx.coroutines.channels.ChannelsKt;
import kotlinx.coroutines.channels.ReceiveChannel;
import kotlinx.coroutines.channels.SendChannel;

public final class ChannelUtils {
    /**
     * Declares InterruptedException, so callers must handle interruption; the work is in trySendBlocking.
     */
    public static final <E> Object offerBlocking(SendChannel<? super E> observer, E value) throws InterruptedException {
        return ChannelsKt.trySendBlocking(observer, value);
    }

    public static final void emitError(ReceiveChannel<?> s, Throwable e) {
        ChannelsKt.cancelConsumed(s, e);
    }
}
