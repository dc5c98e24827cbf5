/*
 * Resolves RxJava schedulers through optional static handlers. initScheduler builds a scheduler
 * from a Callable: it passes the Callable to initHandler when one is set, or calls it directly
 * otherwise. onScheduler passes an existing scheduler through schedulerHandler, or returns it
 * unchanged when none is set. Both reject a null argument up front and copy the volatile handler
 * field into a local once, so the handler cannot change between the null check and its use.
 */
package rx.schedulers;

import java.util.concurrent.Callable;

import io.reactivex.Scheduler;

import io.reactivex.functions.Function;
import io.reactivex.internal.util.ExceptionHelper;

/**
 * Optional handlers applied when a scheduler is initialised or looked up.
 */
public final class RxSchedulerHooks {
    public static Scheduler onScheduler(Scheduler defaultScheduler) {
        if (defaultScheduler == null) {
            throw new NullPointerException("scheduler == null");
        }
        Function<Scheduler, Scheduler> f = schedulerHandler;
        if (f == null) {
            return defaultScheduler;
        }
        return applyHandler(f, defaultScheduler);
    }

    /**
     * Any Throwable from the handler is passed to ExceptionHelper.wrapOrThrow, and the result is thrown.
     */
    static <T, R> R applyHandler(Function<T, R> handler, T value) {
        try {
            return handler.apply(value);
        } catch (Throwable e) {
            throw ExceptionHelper.wrapOrThrow(e);
        }
    }

    public static Scheduler initScheduler(Callable<Scheduler> defaultScheduler) {
        if (defaultScheduler == null) {
            throw new NullPointerException("scheduler == null");
        }
        Function<Callable<Scheduler>, Scheduler> f = initHandler;
        if (f == null) {
            return callScheduler(defaultScheduler);
        }
        return applyScheduleHandler(f, defaultScheduler);
    }

    static Scheduler applyScheduleHandler(Function<Callable<Scheduler>, Scheduler> handler, Callable<Scheduler> value) {
        // applyHandler wraps failures thrown by the handler, but this null-result check runs
        // outside any try. Its NullPointerException therefore propagates as is, unlike the one in
        // callScheduler.
        Scheduler scheduler = applyHandler(handler, value);
        if (scheduler == null) {
            throw new NullPointerException("Scheduler Callable returned null");
        }
        return scheduler;
    }

    /**
     * The NullPointerException for a null result is thrown inside the try, so it is also routed
     * through ExceptionHelper.wrapOrThrow.
     */
    static Scheduler callScheduler(Callable<Scheduler> defaultScheduler) {
        try {
            Scheduler scheduler = defaultScheduler.call();
            if (scheduler == null) {
                throw new NullPointerException("Scheduler Callable returned null");
            }
            return scheduler;
        } catch (Throwable ex) {
            throw ExceptionHelper.wrapOrThrow(ex);
        }
    }

    /**
     * Read only through a local copy in initScheduler. When null, the Callable is invoked directly
     * through callScheduler.
     */
    private static volatile Function<Callable<Scheduler>, Scheduler> initHandler;

    private static volatile Function<Scheduler, Scheduler> schedulerHandler;
}
