/*
 * Defers handing a WorkSpec to GreedyScheduler until its next run time by posting a runnable
 * through RunnableScheduler. A map keyed by work id holds the latest pending runnable, so schedule
 * replaces an earlier posting and cancel withdraws it.
 */
package app.work.scheduling;

import androidx.work.Logger;
import androidx.work.RunnableScheduler;

import androidx.work.impl.background.greedy.GreedyScheduler;

import androidx.work.impl.model.WorkSpec;

import java.util.HashMap;
import java.util.Map;

public class DelayedWorkTracker {

    static final String TAG = Logger.tagWithPrefix("DelayedWorkTracker");
    final GreedyScheduler scheduler;
    private final RunnableScheduler alarmScheduler;
    private final Map<String, Runnable> pendingRunnables;

    public DelayedWorkTracker(GreedyScheduler scheduler,
                              RunnableScheduler alarmScheduler) {
        this.scheduler = scheduler;
        this.alarmScheduler = alarmScheduler;
        this.pendingRunnables = new HashMap<>();
    }

    public void schedule(final WorkSpec workSpec) {
        // Drop any runnable still pending for the same work id before posting a new one.
        Runnable previous = pendingRunnables.remove(workSpec.id);
        if (previous != null) {
            alarmScheduler.cancel(previous);
        }
        Runnable r = new Runnable() {
            @Override
            public void run() {
                Logger.get().debug(TAG, "Scheduling work " + workSpec.id);
                scheduler.schedule(workSpec);
            }
        };
        pendingRunnables.put(workSpec.id, r);

        long now = System.currentTimeMillis();
        // Milliseconds until the next run; for example, a next run time 5000 ms ahead gives 5000,
        // and one already past gives a negative delay, passed on unchanged.
        long delay = workSpec.calculateNextRunTime() - now;
        alarmScheduler.scheduleWithDelay(delay, r);
    }

    public void cancel(String workSpecId) {
        // Unknown or already cancelled ids find nothing in the map and are ignored.
        Runnable runnable = pendingRunnables.remove(workSpecId);
        if (runnable != null) {
            alarmScheduler.cancel(runnable);
        }
    }
}
