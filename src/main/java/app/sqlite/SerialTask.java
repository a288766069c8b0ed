/*
 * Runs one command for SerialExecutor and then asks it to schedule the next task.
 */
package app.sqlite;

final class SerialTask implements Runnable {
    final SerialExecutor serialExecutor;
    final Runnable command;

    SerialTask(SerialExecutor serialExecutor, Runnable command) {
        this.serialExecutor = serialExecutor;
        this.command = command;
    }

    @Override
    public final void run() {
        SerialExecutor executor = serialExecutor;
        try {
            command.run();
        } finally {
            // In finally so a throwing command does not stall the queue.
            executor.scheduleNext();
        }
    }
}
