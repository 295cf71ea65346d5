// Stand-in for the app's bundled background executor (i.a), outside code that no registry here serves.
package i;

import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Module: a
 *
 * Purpose: Shared executor for background work.
 *
 * What it does:
 * - Runs tasks on a plain thread pool of daemon threads.
 */
public final class a {

    private static final ExecutorService POOL = Executors.newCachedThreadPool(task -> {
        Thread thread = new Thread(task, "background");
        thread.setDaemon(true);
        return thread;
    });

    private a() {
    }

    /**
     * Returns the background executor.
     *
     * @return The executor.
     */
    public static Executor i() {
        return POOL;
    }
}
