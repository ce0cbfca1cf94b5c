/* Stand-in for the application server: a named thread pool, handed on to a JDK executor. */
package com.obnefen.eas.threadpool;

import com.obnefen.util.Command;

import java.util.Date;
import java.util.concurrent.ScheduledThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

public class ThreadPool {
    protected ScheduledThreadPoolExecutor executor;

    public ThreadPool(int maxThreadCount) {
        executor = new ScheduledThreadPoolExecutor(maxThreadCount);
    }

    /** Runs the command once at the given time. */
    public void executeLater(Command command, Date when) {
        executor.schedule(command::execute, when.getTime() - System.currentTimeMillis(), TimeUnit.MILLISECONDS);
    }

    public ThreadPoolStats getStats() {
        return new ThreadPoolStats(executor.getActiveCount(), executor.getPoolSize(), executor.getQueue().size(), executor.getCorePoolSize());
    }

    public void shutdown() {
        executor.shutdownNow();
    }
}
