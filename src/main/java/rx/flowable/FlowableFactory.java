package rx.flowable;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.jvm.functions.Function0;

/**
 * Static entry points only; each call delegates straight to LazyKt.
 */
public final class FlowableFactory {
    public static Lazy create(Function0 onTerminateDetach) {
        return LazyKt.lazy(onTerminateDetach);
    }

    public static Lazy createWith(LazyThreadSafetyMode processor, Function0 onTerminateDetach) {
        return LazyKt.lazy(processor, onTerminateDetach);
    }
}
