/*
 * One category's statistics settings (name, enabled flag, interval and history length), fixed at
 * construction because the class has no setters.
 */
package com.obnefen.eas.management3.kernlet;

public class StatsConfigDescription
{
	protected String name;
	protected boolean enabled;
	protected int interval;
	protected int history;

	public StatsConfigDescription(String name, boolean enabled, int interval, int history)
	{
		this.name = name;
		this.enabled = enabled;
		this.interval = interval;
		this.history = history;
	}

	public String getName()
	{
		return name;
	}

	public boolean isEnabled()
	{
		return enabled;
	}

	public int getInterval()
	{
		return interval;
	}

	public int getHistory()
	{
		return history;
	}
}
