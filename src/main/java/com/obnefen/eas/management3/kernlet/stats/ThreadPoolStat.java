/*
 * One timestamped sample of a thread pool: active and current thread counts, queued jobs and the
 * thread limit.
 */
package com.obnefen.eas.management3.kernlet.stats;

import java.util.Date;

public class ThreadPoolStat
{
	protected Date date;
	/**
	 * The counts are independent longs; nothing here checks that active ≤ current ≤ max.
	 */
	protected long activeThreads;
	protected long currentThreads;
	/**
	 * Queue length at sample time, kept separate from the thread counts.
	 */
	protected long jobsInQueue;
	protected long maxThreads;

	public Date getDate()
	{
		return date;
	}

	public void setDate(Date date)
	{
		this.date = date;
	}

	public long getActiveThreads()
	{
		return activeThreads;
	}

	public void setActiveThreads(long activeThreads)
	{
		this.activeThreads = activeThreads;
	}

	public long getCurrentThreads()
	{
		return currentThreads;
	}

	public void setCurrentThreads(long currentThreads)
	{
		this.currentThreads = currentThreads;
	}

	public long getJobsInQueue()
	{
		return jobsInQueue;
	}

	public void setJobsInQueue(long jobsInQueue)
	{
		this.jobsInQueue = jobsInQueue;
	}

	public long getMaxThreads()
	{
		return maxThreads;
	}

	public void setMaxThreads(long maxThreads)
	{
		this.maxThreads = maxThreads;
	}
}
