package rx.channels;

import rx.channels.l_2;
import rx.channels.m_2;
import rx.channels.s_2;
import rx.channels.t_2;

public final class ChannelUtils {
    /**
     * Declares InterruptedException, so callers must handle interruption; the work is in l_2.
     */
    public static final <E> Object offerBlocking(t_2<? super E> observer, E value) throws InterruptedException {
        return l_2.a(observer, value);
    }

    public static final void emitError(s_2<?> s, Throwable e) {
        m_2.a(s, e);
    }
}
