/*
 * Runs submitted tasks one at a time, in submission order, on a delegate executor; each is wrapped
 * in a SerialTask that starts the next once it finishes.
 */
package app.sqlite;

import java.util.ArrayDeque;
import java.util.concurrent.Executor;

final class SerialExecutor implements Executor {

    private final Executor delegate;
    private final ArrayDeque tasks = new ArrayDeque();
    private Runnable active;

    SerialExecutor(Executor executor) {
        delegate = executor;
    }

    final synchronized void scheduleNext() {
        active = (Runnable) tasks.poll();
        if (active != null) {
            delegate.execute(active);
        }
    }

    @Override
    public final synchronized void execute(Runnable command) {
        tasks.offer(new SerialTask(this, command));
        // Only starts a task when none is active.
        if (active == null) {
            scheduleNext();
        }
    }
}
