package app.work.scheduling;

import d1.j_2;
import d1.p_2;

import app.work.scheduling.b_2;

import i1.u_2;

import java.util.HashMap;
import java.util.Map;

/**
 * Tracks at most one pending runnable per work id; the plain HashMap has no locking, so calls
 * should not overlap across threads.
 */
public class DelayedWorkTracker {

    static final String TAG = j_2.i("DelayedWorkTracker");
    final b_2 scheduler;
    private final p_2 alarmScheduler;
    private final Map<String, Runnable> pendingRunnables;

    public DelayedWorkTracker(b_2 scheduler,
                              p_2 alarmScheduler) {
        this.scheduler = scheduler;
        this.alarmScheduler = alarmScheduler;
        this.pendingRunnables = new HashMap<>();
    }

    public void schedule(final u_2 workSpec) {
        // Drop any runnable still pending for the same work id before posting a new one.
        Runnable previous = pendingRunnables.remove(workSpec.a);
        // The replaced runnable is handed to b, so only the newest one per id stays tracked.
        if (previous != null) {
            alarmScheduler.b(previous);
        }
        Runnable r = new Runnable() {
            @Override
            public void run() {
                j_2.e().a(TAG, "Scheduling work " + workSpec.a);
                scheduler.c(workSpec);
            }
        };
        pendingRunnables.put(workSpec.a, r);

        long now = System.currentTimeMillis();
        // Example: c() = 10000 and now = 7000 gives 3000; a c() already past gives a negative
        // delay, passed on unchanged.
        long delay = workSpec.c() - now;
        alarmScheduler.a(delay, r);
    }

    public void cancel(String workSpecId) {
        // An id that was never scheduled is ignored.
        Runnable runnable = pendingRunnables.remove(workSpecId);
        if (runnable != null) {
            alarmScheduler.b(runnable);
        }
    }
}
