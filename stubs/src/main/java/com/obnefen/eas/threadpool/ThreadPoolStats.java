/* Stand-in for the application server: a sample of a thread pool's figures. */
package com.obnefen.eas.threadpool;

import com.obnefen.eas.api.management.servermodel.StatisticImpl;

import javax.management.j2ee.statistics.CountStatistic;

public class ThreadPoolStats {
    protected CountStatistic activeThreads, currentThreads, jobsInQueue, maxThreads;

    public ThreadPoolStats(long active, long current, long queued, long max) {
        activeThreads = new StatisticImpl("ActiveThreads", active);
        currentThreads = new StatisticImpl("CurrentThreads", current);
        jobsInQueue = new StatisticImpl("JobsInQueue", queued);
        maxThreads = new StatisticImpl("MaxThreads", max);
    }

    public CountStatistic getActiveThreads() { return activeThreads; }
    public CountStatistic getCurrentThreads() { return currentThreads; }
    public CountStatistic getJobsInQueue() { return jobsInQueue; }
    public CountStatistic getMaxThreads() { return maxThreads; }
}
