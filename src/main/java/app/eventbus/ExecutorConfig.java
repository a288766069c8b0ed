/*
 * Holds the executor given to each EventBus. Every config points to one cached thread pool,
 * created when the class loads.
 */
package app.eventbus;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public final class ExecutorConfig {
    private static final ExecutorService sharedExecutor = Executors.newCachedThreadPool();
    ExecutorService executor;

    ExecutorConfig() {
        executor = sharedExecutor;
    }
}
