package com.bradabex.hongbao.common.thread;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Runs work off the main thread, one task after another on a single background thread.
 */
public class ThreadExecutor {

    private static final ExecutorService EXECUTOR = Executors.newSingleThreadExecutor();

    private ThreadExecutor() {
    }

    public static void execute(Runnable task) {
        EXECUTOR.execute(task);
    }
}
