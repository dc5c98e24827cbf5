package rx.schedulers;

import java.util.concurrent.Callable;

import ph.s_2;

import vh.e_2;

/**
 * Optional handlers applied when a scheduler is initialised or looked up.
 */
public final class RxSchedulerHooks {
    /**
     * Returns the scheduler unchanged unless a handler is installed. A null argument always
     * throws, even with no handler.
     */
    public static s_2 onScheduler(s_2 defaultScheduler) {
        if (defaultScheduler == null) {
            throw new NullPointerException("scheduler == null");
        }
        // The volatile field is read once, so the null check and the call always use the same
        // handler.
        e_2<s_2, s_2> f = schedulerHandler;
        if (f == null) {
            return defaultScheduler;
        }
        return applyHandler(f, defaultScheduler);
    }

    /**
     * Any Throwable from the handler is passed to th.a_2.a, and the result is thrown.
     */
    static <T, R> R applyHandler(e_2<T, R> handler, T value) {
        try {
            return handler.apply(value);
        } catch (Throwable e) {
            throw th.a_2.a(e);
        }
    }

    public static s_2 initScheduler(Callable<s_2> defaultScheduler) {
        if (defaultScheduler == null) {
            throw new NullPointerException("scheduler == null");
        }
        e_2<Callable<s_2>, s_2> f = initHandler;
        if (f == null) {
            return callScheduler(defaultScheduler);
        }
        return applyScheduleHandler(f, defaultScheduler);
    }

    /**
     * Unlike onScheduler, this path rejects a null result from the handler.
     */
    static s_2 applyScheduleHandler(e_2<Callable<s_2>, s_2> handler, Callable<s_2> value) {
        s_2 scheduler = applyHandler(handler, value);
        if (scheduler == null) {
            throw new NullPointerException("Scheduler Callable returned null");
        }
        return scheduler;
    }

    /**
     * The NullPointerException for a null result is thrown inside the try, so it is also routed
     * through th.a_2.a.
     */
    static s_2 callScheduler(Callable<s_2> defaultScheduler) {
        try {
            s_2 scheduler = defaultScheduler.call();
            if (scheduler == null) {
                throw new NullPointerException("Scheduler Callable returned null");
            }
            return scheduler;
        } catch (Throwable ex) {
            throw th.a_2.a(ex);
        }
    }

    private static volatile e_2<Callable<s_2>, s_2> initHandler;

    private static volatile e_2<s_2, s_2> schedulerHandler;
}
