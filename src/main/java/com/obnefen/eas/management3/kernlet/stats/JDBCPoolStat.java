/*
 * One timestamped sample of a JDBC pool's used, free and maximum pooled connection counts.
 */
package com.obnefen.eas.management3.kernlet.stats;

import java.util.Date;

public class JDBCPoolStat
{
	/**
	 * The mutable Date is stored and returned as the same instance, not a copy.
	 */
	protected Date date;
	/**
	 * The three counts are separate fields; nothing here requires used plus free to stay within
	 * max.
	 */
	protected long usedPooledConnections;
	protected long freePooledConnections;
	protected long maxPooledConnections;

	public Date getDate()
	{
		return date;
	}

	public void setDate(Date date)
	{
		this.date = date;
	}

	public long getUsedPooledConnections()
	{
		return usedPooledConnections;
	}

	public void setUsedPooledConnections(long usedPooledConnections)
	{
		this.usedPooledConnections = usedPooledConnections;
	}

	public long getFreePooledConnections()
	{
		return freePooledConnections;
	}

	public void setFreePooledConnections(long freePooledConnections)
	{
		this.freePooledConnections = freePooledConnections;
	}

	public long getMaxPooledConnections()
	{
		return maxPooledConnections;
	}

	public void setMaxPooledConnections(long maxPooledConnections)
	{
		this.maxPooledConnections = maxPooledConnections;
	}
}
