/*
 * One timestamped sample of JVM heap figures and uptime, all held as longs.
 */
package com.obnefen.eas.management3.kernlet.stats;

import java.util.Date;

public class JVMStat
{
	/**
	 * The same Date instance is stored and returned, with no defensive copy.
	 */
	protected Date date;
	/**
	 * The current heap size sits beside four related figures: the high and lower water marks and
	 * the lower and upper bounds. No ordering among them is enforced here.
	 */
	protected long heapSize;
	protected long heapSizeHighWaterMark;
	protected long heapSizeLowerBound;
	protected long heapSizeLowerWaterMark;
	protected long heapSizeUpperBound;
	/**
	 * A long whose unit this class does not state; 0 until set.
	 */
	protected long upTime;

	public Date getDate()
	{
		return date;
	}

	public void setDate(Date date)
	{
		this.date = date;
	}

	public long getHeapSize()
	{
		return heapSize;
	}

	public void setHeapSize(long heapSize)
	{
		this.heapSize = heapSize;
	}

	public long getHeapSizeHighWaterMark()
	{
		return heapSizeHighWaterMark;
	}

	public void setHeapSizeHighWaterMark(long heapSizeHighWaterMark)
	{
		this.heapSizeHighWaterMark = heapSizeHighWaterMark;
	}

	public long getHeapSizeLowerBound()
	{
		return heapSizeLowerBound;
	}

	public void setHeapSizeLowerBound(long heapSizeLowerBound)
	{
		this.heapSizeLowerBound = heapSizeLowerBound;
	}

	public long getHeapSizeLowerWaterMark()
	{
		return heapSizeLowerWaterMark;
	}

	public void setHeapSizeLowerWaterMark(long heapSizeLowerWaterMark)
	{
		this.heapSizeLowerWaterMark = heapSizeLowerWaterMark;
	}

	public long getHeapSizeUpperBound()
	{
		return heapSizeUpperBound;
	}

	public void setHeapSizeUpperBound(long heapSizeUpperBound)
	{
		this.heapSizeUpperBound = heapSizeUpperBound;
	}

	public long getUpTime()
	{
		return upTime;
	}

	public void setUpTime(long upTime)
	{
		this.upTime = upTime;
	}
}
