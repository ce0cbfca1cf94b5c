/*
 * Exposes a statistics kernlet over JMX. The constructor registers this object on the given MBean
 * server, and unregister removes it under the same ObjectName. The read methods copy sample
 * histories out of the kernlet's ring buffers. The write methods rewrite preference keys and then
 * call the kernlet's doReConfigure. configure must run before enableAll, enable or
 * getConfigurations, because those methods dereference the preferences field.
 */
package com.obnefen.eas.management3.kernlet;

import com.obnefen.eas.util.prefs.BackendStoreException;
import com.obnefen.eas.util.prefs.ObnefenPreferences;
import com.obnefen.kernlet.KernletConfigurationException;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;

import javax.management.JMException;
import javax.management.MBeanServer;
import javax.management.ObjectName;

/**
 * Management object of the StatisticsKernlet. Reads the kernlet's sample histories and writes the
 * "enable.*", "interval.*" and "history.*" preference keys before asking the kernlet to
 * reconfigure.
 */
public class StatisticsKernletMO implements StatisticsKernletMOMBean
{
	protected static final String[] CATEGORIES = { "threadpool", "jvm", "jdbcpool" };

	protected MBeanServer mbeanServer;
	protected ObjectName objectName;
	protected StatisticsKernlet kernlet;
	protected ObnefenPreferences preferences;

	public StatisticsKernletMO(MBeanServer mbeanServer, ObjectName objectName, StatisticsKernlet kernlet) throws JMException
	{
		this.mbeanServer = mbeanServer;
		this.objectName = objectName;
		this.kernlet = kernlet;
		mbeanServer.registerMBean(this, objectName);
	}

	public void configure(ObnefenPreferences preferences)
	{
		this.preferences = preferences;
	}

	public void unregister() throws JMException
	{
		mbeanServer.unregisterMBean(objectName);
	}

	public List getThreadpoolStatistics(String name)
	{
		return ringToList(kernlet.threadpools, name);
	}

	public List getJDBCPoolStatistics(String name)
	{
		return ringToList(kernlet.jdbcpools, name);
	}

	public List getJVMStatistics()
	{
		RingBuffer ring = kernlet.jvmStatsRing;
		// While the single JVM ring is null, callers get a new empty list instead of null.
		return ring == null ? new ArrayList() : ring.toList();
	}

	public void enableAll(int interval, int history)
	{
		// Only sets the ".all" keys. Any per-category "enable.*" keys left by an earlier enable
		// call stay in place.
		preferences.put("enable.all", "true");
		preferences.put("interval.all", String.valueOf(interval));
		preferences.put("history.all", String.valueOf(history));
		reconfigure();
	}

	/**
	 * Replaces all "enable.*" keys, "enable.all" included (the kernlet tests it by presence), with
	 * the given categories. The three arrays are index-aligned.
	 */
	public void enable(String[] categories, int[] intervals, int[] histories)
	{
		try
		{
			// Only "enable." keys are removed. For example, given enable.all, enable.jvm and
			// interval.jvm, the first two go and the stale interval.jvm stays.
			String[] keys = preferences.keys();
			for (int i = 0; i < keys.length; i++)
			{
				if (keys[i].startsWith("enable."))
				{
					preferences.remove(keys[i]);
				}
			}
		}
		catch (BackendStoreException e)
		{
			throw new RuntimeException(e);
		}
		// Each index must exist in intervals and histories. A shorter array throws
		// ArrayIndexOutOfBoundsException after the earlier categories have already been written.
		for (int i = 0; i < categories.length; i++)
		{
			preferences.put("enable." + categories[i], "true");
			preferences.put("interval." + categories[i], String.valueOf(intervals[i]));
			preferences.put("history." + categories[i], String.valueOf(histories[i]));
		}
		reconfigure();
	}

	/**
	 * One description per category, in the order threadpool, jvm, jdbcpool, read from the
	 * preferences with the same defaults the kernlet uses.
	 */
	public List getConfigurations() throws JMException
	{
		boolean all;
		try
		{
			// Presence alone decides, so an "enable.all" key whose value is "false" still counts.
			all = Arrays.asList(preferences.keys()).contains("enable.all");
		}
		catch (BackendStoreException e)
		{
			throw new JMException(e.getMessage());
		}
		List result = new ArrayList();
		for (int i = 0; i < CATEGORIES.length; i++)
		{
			String c = CATEGORIES[i];
			if (all)
			{
				// With enable.all present, every category reports enabled with the shared values,
				// and each value defaults to 10 when its .all key is missing.
				result.add(new StatsConfigDescription(c, true, preferences.getInt("interval.all", 10), preferences.getInt("history.all", 10)));
			}
			else
			{
				// Otherwise each category reads its own keys. For example, with only
				// enable.jvm=true, jvm reports enabled with interval 10 and history 10, and the
				// other two report disabled.
				result.add(new StatsConfigDescription(c, preferences.getBoolean("enable." + c, false),
						preferences.getInt("interval." + c, 10), preferences.getInt("history." + c, 10)));
			}
		}
		return result;
	}

	private void reconfigure()
	{
		try
		{
			// A configuration failure surfaces as an unchecked exception, and the preferences have
			// already been changed by then.
			kernlet.doReConfigure();
		}
		catch (KernletConfigurationException e)
		{
			throw new RuntimeException(e);
		}
	}

	private List ringToList(Map rings, String name)
	{
		// An unknown name gives a new empty list. Otherwise toList returns a copy, so samples
		// added later do not change the result.
		RingBuffer ring = (RingBuffer) rings.get(name);
		return ring == null ? new ArrayList() : ring.toList();
	}
}
