// Stand-in for the Tapsell Plus SDK's AdTaskExecutor: queues tasks for the UI thread, played by runPending().
package ir.tapsell.plus;

import java.util.ArrayDeque;
import java.util.Queue;

public final class AdTaskExecutor {
    private static final Queue<Runnable> TASKS = new ArrayDeque<>();

    public static void execute(Runnable task) {
        TASKS.add(task);
    }

    // Runs the queued tasks and returns how many ran.
    public static int runPending() {
        int count = 0;
        for (Runnable task; (task = TASKS.poll()) != null; count++) {
            task.run();
        }
        return count;
    }
}
