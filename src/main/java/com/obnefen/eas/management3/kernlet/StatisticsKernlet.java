/*
 * Samples thread pool, JDBC pool and JVM heap figures from management beans at fixed intervals and
 * keeps each category's recent samples in ring buffers. Configuration reads the "enable.*"
 * preferences and stores one self-rescheduling command per enabled category in commands, under
 * "threadpool", "jvm" or "jdbcpool". doStart registers a management object and schedules every
 * stored command on "DefaultThreadPool"; each run samples, then schedules its own next run.
 * Reconfiguration updates the existing commands, resizes their buffers and disables categories no
 * longer enabled, while the volatile stopped flag makes waiting runs end without sampling.
 */
package com.obnefen.eas.management3.kernlet;

import com.obnefen.eas.api.management.model.JVM;
import com.obnefen.eas.api.management.servermodel.JVMStatsImpl;
import com.obnefen.eas.api.mbeans.factory.MBeanFactory;
import com.obnefen.eas.api.service.J2EEManagementService;
import com.obnefen.eas.jdbcpool.management.JDBCPoolStats;
import com.obnefen.eas.jdbcpool.management.JDBCPooledDataSourceMOMBean;
import com.obnefen.eas.jdbcpool.management.JDBCResourceMOMBean;
import com.obnefen.eas.management.kernlet.DefaultJVMMOMBean;
import com.obnefen.eas.management3.kernlet.stats.JDBCPoolStat;
import com.obnefen.eas.management3.kernlet.stats.JVMStat;
import com.obnefen.eas.management3.kernlet.stats.ThreadPoolStat;
import com.obnefen.eas.threadpool.ThreadPoolMOMBean;
import com.obnefen.eas.threadpool.ThreadPoolResourceMOMBean;
import com.obnefen.eas.threadpool.ThreadPoolStats;
import com.obnefen.eas.util.AbstractEASKernlet;
import com.obnefen.eas.util.Util;
import com.obnefen.eas.util.prefs.BackendStoreException;
import com.obnefen.eas.util.prefs.ObnefenPreferences;
import com.obnefen.kernlet.KernletConfigurationException;
import com.obnefen.kernlet.KernletDestroyException;
import com.obnefen.kernlet.KernletInitException;
import com.obnefen.kernlet.KernletStartException;
import com.obnefen.kernlet.KernletStopException;
import com.obnefen.util.Command;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

import javax.management.MBeanServer;
import javax.management.ObjectName;
import javax.management.j2ee.statistics.BoundedRangeStatistic;

import org.apache.log4j.Category;

public class StatisticsKernlet extends AbstractEASKernlet
{
	// === Field declaration ====================================================

	static Category log = Category.getInstance(StatisticsKernlet.class.getName());

	/**
	 * Single buffer of JVMStat samples, created by configureJVM; null until the JVM category has
	 * been configured.
	 */
	protected RingBuffer jvmStatsRing;
	/**
	 * Maps each tracked thread pool name to its RingBuffer of ThreadPoolStat samples. Entries are
	 * added and removed only by updatePoolList. A concurrent map, so sampling runs and
	 * reconfiguration can iterate it at the same time without ConcurrentModificationException.
	 */
	protected Map threadpools = new ConcurrentHashMap();
	/**
	 * Same layout as threadpools, for JDBC pooled data source names and JDBCPoolStat samples.
	 */
	protected Map jdbcpools = new ConcurrentHashMap();
	/**
	 * Category key to its AbstractStatCommand, at most one per key. Entries are replaced on first
	 * configuration but never removed; a category turned off keeps its command in a disabled
	 * state.
	 */
	protected Map commands = new HashMap();
	
	/**
	 * Set in doStart; stays null if the management service cannot be reached there, which doStop
	 * checks for.
	 */
	protected ManagementHelper managementHelper;
	/** Set by doStop() and cleared by doStart(). */
	protected volatile boolean stopped;

	// === Methods ==============================================================

	public StatisticsKernlet()
	{
		super();
		super.setName("StatisticsKernlet");
	}

	protected void doInit() throws KernletInitException
	{
		super.doInit();
	}

	protected void doConfigure() throws KernletConfigurationException
	{
		internalConfigure(false);
	}

	protected void doReConfigure() throws KernletConfigurationException
	{
		internalConfigure(true);
	}

	/**
	 * Shared by configure and reconfigure. With reconfig false, commands are created but not
	 * scheduled, since doStart schedules them; with reconfig true, existing commands are updated
	 * and scheduled at once.
	 */
	protected void internalConfigure(boolean reconfig) throws KernletConfigurationException
	{
		// Categories enabled in this pass. Only the reconfigure pass uses it, to disable running
		// commands left out.
		Set configuredCategories = new HashSet();
		
		try
        {
	        List enableList = new ArrayList();
	        // Only keys beginning with "enable." are collected; the interval and history keys are
	        // read later by name.
	        String[] keys = super.preferences.keys();
	        for (int i = 0; i < keys.length; i++)
            {
	            if (keys[i].startsWith("enable."))
	            {
	            	enableList.add(keys[i]);
	            }
            }

	        // Only the presence of the key counts, not its value, so "enable.all" set to false
	        // still enables every category. The early return also skips the disabling pass below.
	        if (enableList.contains("enable.all"))
	        	{
	        	enableAll(reconfig);
	        	return; }

            Iterator iter = enableList.iterator();
	        while (iter.hasNext())
            {
	            String key = (String) iter.next();
	           
	            // A missing or false value skips the key, so that category counts as not
	            // configured in this pass.
	            boolean enable = super.preferences.getBoolean(key, false);
	           
	            if (enable)
	            {
	            	// The category is the text after the last dot: "enable.jvm" gives "jvm". Names
	            	// other than the three below are ignored.
	            	int dotIdx = key.lastIndexOf(".");
	            	String name = key.substring(dotIdx + 1);
	        	
	            	if ("threadpool".equals(name))
	            	{
	            		// Interval is in seconds (schedule multiplies by 1000) and history is the
	            		// size handed to RingBuffer; both default to 10.
	            		int interval = super.preferences.getInt("interval.threadpool", 10);
	            		int history = super.preferences.getInt("history.threadpool", 10);
	            		
	            		configureThreadpool(reconfig, interval, history);
	            		configuredCategories.add("threadpool");
	            	}
	            	else if ("jvm".equals(name))
	            	{
	            		int interval = super.preferences.getInt("interval.jvm", 10);
	            		int history = super.preferences.getInt("history.jvm", 10);
	            		
	            		configureJVM(reconfig, interval, history);
	            		configuredCategories.add("jvm");
	            	}
	            	else if ("jdbcpool".equals(name))
	            	{
	            		int interval = super.preferences.getInt("interval.jdbcpool", 10);
	            		int history = super.preferences.getInt("history.jdbcpool", 10);
	            		
	            		configureJdbcpool(reconfig, interval, history);
	            		configuredCategories.add("jdbcpool");
	            	}
	            }
            }

	        // Example: threadpool and jvm ran before, and now only "enable.jvm" is true, so the
	        // threadpool command is disabled and its pool buffers are cleared, while its map entry
	        // stays.
	        if (reconfig)
	        {
	        	Set runningCategories = commands.keySet();
	        	Iterator iter2 = runningCategories.iterator();
	        	while (iter2.hasNext())
                {
	                String cmdKey = (String) iter2.next();
	                
	                if (!configuredCategories.contains(cmdKey))
	                {
	                	AbstractStatCommand cmd = (AbstractStatCommand) commands.get(cmdKey);
	                	// disable() only marks the command; its waiting run still fires once and
	                	// then ends without sampling or rescheduling.
	                	cmd.disable();
	                }
                }
	        }
        }
        catch (BackendStoreException e)
        {
	        // A preference store failure ends configuration at this point and reaches the caller.
	        throw new KernletConfigurationException(e);
        }
	}

	/**
	 * The "all" interval and history apply to all three categories alike; the per-category keys
	 * are not read on this path.
	 */
	protected void enableAll(boolean reconfig)
    {
		int interval = super.preferences.getInt("interval.all", 10);
		int history = super.preferences.getInt("history.all", 10);
		
        configureThreadpool(reconfig, interval, history);
        configureJVM(reconfig, interval, history);
        configureJdbcpool(reconfig, interval, history);
    }

	/**
	 * On reconfigure, the existing command is reused so that its waiting run and pool list
	 * survive; on first configuration a new command replaces any entry and waits for doStart.
	 */
	protected void configureJdbcpool(boolean reconfig, int interval, int history)
    {
		if (reconfig)
		{
			AbstractStatCommand cmd = (AbstractStatCommand) commands.get("jdbcpool");
			if (cmd == null)
			{
				cmd = new JdbcpoolStatisticsCommand(interval, history);
				commands.put("jdbcpool", cmd);
			}
			else
			{
				// Setting history overwrites the -1 left by disable(), so a disabled command's
				// waiting run resumes, or schedule() below starts a new one.
				cmd.setHistory(history);
				cmd.setInterval(interval);
			}
			 
			// A no-op if a run already waits, so a reconfigured interval takes effect only from
			// the next self-reschedule.
			cmd.schedule();
			
			// Buffers of pools already tracked are resized to the new history; pools found later
			// get buffers sized from the command's history field in updatePoolList.
			Iterator iter = jdbcpools.keySet().iterator();
			while (iter.hasNext())
            {
	            String key = (String) iter.next();
	            RingBuffer rb = (RingBuffer) jdbcpools.get(key);
	            rb.changeSize(history);
            }
		}
		else
		{
			// Not scheduled here: doStart schedules every stored command after the management
			// object is set up.
			Command cmd = new JdbcpoolStatisticsCommand(interval, history);
			commands.put("jdbcpool", cmd);
		}
    }

	/**
	 * Same pattern as configureJdbcpool, for the "threadpool" command and the threadpools buffers.
	 */
	protected void configureThreadpool(boolean reconfig, int interval, int history)
    {
	    if (reconfig)
	    {
	    	AbstractStatCommand cmd = (AbstractStatCommand) commands.get("threadpool");
	    	if (cmd == null)
	    	{
	    		cmd = new ThreadpoolStatisticsCommand(interval, history);
	    		commands.put("threadpool", cmd);
	    	}
	    	else
	    	{
	    		cmd.setHistory(history);
	    		cmd.setInterval(interval);
	    	}
	    	
	    	cmd.schedule();
	    		
	    	// resize RingBuffer instances
	    	Iterator iter = threadpools.keySet().iterator();
	    	while (iter.hasNext())
            {
	            String key = (String) iter.next();
	            RingBuffer rb = (RingBuffer) threadpools.get(key);
	            rb.changeSize(history);
            }
	    }
	    else
	    {
	    	Command cmd = new ThreadpoolStatisticsCommand(interval, history);
	    	commands.put("threadpool", cmd);
	    }
    }

	/**
	 * Same pattern as the pool variants, but the JVM has one buffer, owned here instead of by the
	 * command.
	 */
	protected void configureJVM(boolean reconfig, int interval, int history)
	{
	    if (reconfig)
	    {
	    	AbstractStatCommand cmd = (AbstractStatCommand) commands.get("jvm");
	    	if (cmd == null)
	    	{
	    		cmd = new JVMStatisticsCommand(interval, history);
	    		commands.put("jvm", cmd);
	    	}
	    	else
	    	{
	    		cmd.setHistory(history);
	    		cmd.setInterval(interval);
	    	}
	    	
	    	cmd.schedule();
	    	
	    	// The buffer is created lazily when the JVM category is first enabled by a
	    	// reconfigure, and resized otherwise.
	    	if (jvmStatsRing == null)
	    	{
	    		jvmStatsRing = new RingBuffer(history);
	    	}
	    	else
	    	{
	    		jvmStatsRing.changeSize(history);
	    	}
	    }
	    else
	    {
	    	Command cmd = new JVMStatisticsCommand(interval, history);
	    	commands.put("jvm", cmd);
	    	// A fresh buffer, so samples from an earlier configuration are dropped.
	    	jvmStatsRing = new RingBuffer(history);
	    }
	}

	protected void doStart() throws KernletStartException
	{
		super.doStart();
		
		try
		{
			// Any failure in this block is only logged; the commands are still scheduled below and
			// sample without the management object.
			J2EEManagementService mgmtService = getJ2EEManagementService();
			managementHelper = new ManagementHelper(mgmtService.getMBeanServer(), mgmtService.getServerNamePart());
			managementHelper.loadMO(super.preferences);
		}
		catch (Exception e)
		{
			log.warn("Statistics module failed to initialize its management aspect", e);
		}

		// Cleared before scheduling, so a run still waiting from before the stop samples again
		// when it fires instead of ending.
		stopped = false;
		// Every configured command gets its first run one interval from now, unless a run from
		// before a stop still waits. After that, each command reschedules itself.
		Iterator iter = commands.values().iterator();
		while (iter.hasNext())
        {
	        AbstractStatCommand command = (AbstractStatCommand) iter.next();
	        command.schedule();
        }
	}
	
	/**
	 * The commands' waiting runs end without sampling or rescheduling, and the management object
	 * is unregistered. Unregistration failures are logged and do not stop the kernlet.
	 */
	protected void doStop() throws KernletStopException
	{
		super.doStop();
		// Set after the superclass stop; runs that are executing right now finish their sample,
		// and a reschedule they make ends at its next beginRun.
		stopped = true;
				
		try
		{
			if (managementHelper != null)
			{
				// If loadMO failed in doStart, the helper has no management object and this call
				// fails; the catch below logs it.
				managementHelper.unregisterManagedObjects();
			}
		}
		catch (Exception e)
		{
			log.warn("JDBC module failed to unregister ManagedObjects", e);
		}
	}

	protected void doDestroy() throws KernletDestroyException
	{
		super.doDestroy();
	}
	
	/**
	 * Base for the periodic sampling commands. A history of -1 marks a disabled command, and
	 * execute() neither samples nor reschedules when it sees it or a stopped kernlet.
	 */
	abstract class AbstractStatCommand implements Command
	{
		/**
		 * In seconds; schedule converts it to a delay of interval times 1000 milliseconds.
		 */
		protected int interval;
		/**
		 * Size for newly created pool buffers, or -1 once disabled.
		 */
		protected int history;
		/** True while a run of this command waits in the thread pool. */
		protected volatile boolean scheduled;
		
		public AbstractStatCommand (int interval, int history)
		{
			this.interval = interval;
			this.history  = history;
		}
				
		public int getHistory()
        {
        	return history;
        }

		public void setHistory (int history)
        {
        	this.history = history;
        }
		

		public int getInterval()
        {
        	return interval;
        }

		public void setInterval (int interval)
        {
        	this.interval = interval;
        }
		

		
		public abstract void disable();

		/**
		 * Runs the command one interval from now, unless a run already waits: a second one would
		 * start a second sampling chain. Seconds are converted to milliseconds.
		 */
		public synchronized void schedule()
		{
			if (!scheduled)
			{
				scheduled = true;
				// Example: interval 10 at time T queues this command for T plus 10000 ms.
				getThreadPool("DefaultThreadPool").executeLater(this, new Date(System.currentTimeMillis() + getInterval() * 1000));
			}
		}
		
		/**
		 * Marks the waiting run as started. False for the waiting run of a disabled command, or of
		 * a stopped kernlet: it neither samples nor reschedules.
		 */
		protected boolean beginRun()
		{
			// Cleared before the checks, so even a run that ends here lets a later schedule(),
			// from doStart or a reconfigure, queue a fresh run.
			scheduled = false;
			return getHistory() != -1 && !stopped;
		}
		
		public abstract void execute();
	}

	class ThreadpoolStatisticsCommand extends AbstractStatCommand
	{
		/**
		 * Resolved on the first run that gets this far and reused by every later run of this
		 * command.
		 */
		MBeanServer mBeanserver;
		MBeanFactory factory;
		
		/**
		 * Number of pools tracked after the last updatePoolList; 0 means none are tracked yet.
		 */
		int nrOfThreadPools = 0;
		
		public ThreadpoolStatisticsCommand(int interval, int history)
        {
            super(interval, history);
        }

		public void disable()
		{
			// -1 is the sentinel checked in execute(). The already scheduled run still happens
			// once, but it neither samples nor schedules another.
			setHistory(-1);
			// Remove history data as well
			Iterator iter = threadpools.keySet().iterator();
			while (iter.hasNext())
            {
	            String poolName = (String) iter.next();
	            
	            RingBuffer threadpoolRing = (RingBuffer) threadpools.get(poolName);
	            threadpoolRing.clear();
            }
		}
		
		public void execute()
		{
			if (!beginRun())
			{
				return;
			}
			try
			{
				if (mBeanserver == null)
				{
					mBeanserver = getJ2EEManagementService().getMBeanServer();
					factory = new MBeanFactory (Util.getDomainName(), Util.getServerName(), mBeanserver);
				}
				
				ThreadPoolResourceMOMBean tpResourceMOMBean = factory.getThreadPoolResourceMOMBean();
				String[] threadPoolNames = tpResourceMOMBean.getThreadPoolNames();
				
				// The pool list is rebuilt when the number of pools reported differs from the
				// number tracked, or a reported pool is not tracked.
				if (nrOfThreadPools != threadPoolNames.length || !threadpools.keySet().containsAll(Arrays.asList(threadPoolNames)))
				{
					// Example: A and B tracked, A and C reported; the counts match, but C is
					// untracked, so the list is rebuilt, dropping B and adding C.
					updatePoolList(threadPoolNames);
				}
				
				// One sample per tracked pool per run. If one pool's bean or stats call throws,
				// the catch ends the loop, so the pools after it get no sample this run.
				Iterator iter = threadpools.keySet().iterator();
				while (iter.hasNext())
                {
	                String poolName = (String) iter.next();
	                
	                ThreadPoolMOMBean threadPoolMOMBean = factory.getThreadPoolMOMBean(poolName);
	                RingBuffer threadpoolRing = (RingBuffer) threadpools.get(poolName);
	                ThreadPoolStats stats = (ThreadPoolStats) threadPoolMOMBean.getStats();
	                
	                ThreadPoolStat poolStat = new ThreadPoolStat();
	                poolStat.setDate(new Date());
	                poolStat.setActiveThreads(stats.getActiveThreads().getCount());
	                poolStat.setCurrentThreads(stats.getCurrentThreads().getCount());
	                poolStat.setJobsInQueue(stats.getJobsInQueue().getCount());
	                poolStat.setMaxThreads(stats.getMaxThreads().getCount());
                
			        if (log.isDebugEnabled())
			        {
			            log.debug(new StringBuffer("Threadpool stat, name=")
			                      	.append(poolName)
			                      	.append(", active=")
			                      	.append(poolStat.getActiveThreads())
			                      	.append(", allocated=")
			                      	.append(poolStat.getCurrentThreads())
			                      	.append(", queued=")
			                      	.append(poolStat.getJobsInQueue())
			                      	.append(", max=")
			                      	.append(poolStat.getMaxThreads())
			                      		.toString());
			        }
	                
	                threadpoolRing.add(poolStat);
                }
			}
			catch (Exception e)
            {
	           // failures are ignored; the command is still rescheduled below
            }
			
			// Stopped is not checked here: a run that overlaps a stop still reschedules, and that
			// next run ends in beginRun.
			if (getHistory() != -1)
			{
				schedule();
			}
		}
		
		/**
		 * Brings threadpools in line with the reported names: on the first call every name is
		 * added; later, untracked names are added and tracked names no longer reported are
		 * removed, together with their buffers.
		 */
		protected void updatePoolList(String[] threadPoolNames)
		{
			// check for added pools
			List poolsToAdd = new ArrayList();
			List poolsToRemove = new ArrayList();
			
			// Example: reported A and B on the first call give two new buffers of the current
			// history size, and the count becomes 2.
			if (nrOfThreadPools == 0)
			{
				// this is the first time that we get here so we can add all pools
				for (int i = 0; i < threadPoolNames.length; i++)
                {
	                poolsToAdd.add(threadPoolNames[i]);
                }
			}
			else
			{
				// Check which pools are added
				for (int i = 0; i < threadPoolNames.length; i++)
                {
	                if (!threadpools.containsKey(threadPoolNames[i]))
	                {
	                	poolsToAdd.add(threadPoolNames[i]);
	                }
                }
				
				// Check if some pools have been removed
				List tmpThreadPoolNames = new ArrayList();
				for (int i = 0; i < threadPoolNames.length; i++)
                {
	                tmpThreadPoolNames.add(threadPoolNames[i]);
                }
				
				Iterator iter = threadpools.keySet().iterator();
				while (iter.hasNext())
				{
					String key = (String) iter.next();
					if (!tmpThreadPoolNames.contains(key))
					{
						poolsToRemove.add(key);
					}
				}
			}
			
			Iterator iter = poolsToRemove.iterator();
			while (iter.hasNext())
            {
	            String key = (String) iter.next();
	            threadpools.remove(key);
            }
			
			iter = poolsToAdd.iterator();
			while (iter.hasNext())
            {
	            String key = (String) iter.next();
	            // A new pool starts with an empty buffer sized by the command's current history.
	            RingBuffer rb = new RingBuffer(history);
	            threadpools.put(key, rb);
            }
			
			// Taken from the map, not the array: a name reported twice gets one entry, so the
			// count stays below the array length and this method then runs on every sample, adding
			// and removing nothing.
			nrOfThreadPools = threadpools.keySet().size();
		}
	}
	
	/**
	 * Mirrors ThreadpoolStatisticsCommand for JDBC pooled data sources and the jdbcpools buffers.
	 */
	class JdbcpoolStatisticsCommand extends AbstractStatCommand
	{
		MBeanServer mBeanserver;
		MBeanFactory factory;
		
		int nrOfJDBCPools = 0;
		
		public JdbcpoolStatisticsCommand(int interval, int history)
        {
            super(interval, history);
        }

		public void disable()
		{
			// Same -1 sentinel as the thread pool command; the waiting run fires once more without
			// sampling, and all JDBC pool buffers are emptied.
			setHistory(-1);
			// Remove history data as well
			Iterator iter = jdbcpools.keySet().iterator();
			while (iter.hasNext())
            {
	            String poolName = (String) iter.next();
	            
	            RingBuffer jdbcpoolRing = (RingBuffer) jdbcpools.get(poolName);
	            jdbcpoolRing.clear();
            }
		}
				
		public void execute()
		{
			if (!beginRun())
			{
				return;
			}
			try
			{
				if (mBeanserver == null)
				{
					mBeanserver = getJ2EEManagementService().getMBeanServer();
					factory = new MBeanFactory (Util.getDomainName(), Util.getServerName(), mBeanserver);
				}
				
				JDBCResourceMOMBean jdbcResourceMOMBean = factory.getJDBCResourceMOMBean();
				
				String[] jdbcPooledDSNames = jdbcResourceMOMBean.getJdbcPooledDataSourceNames();
				
				// Rebuilds when the reported count differs from the tracked one or a reported name
				// is untracked, as in the thread pool command.
				if (nrOfJDBCPools != jdbcPooledDSNames.length || !jdbcpools.keySet().containsAll(Arrays.asList(jdbcPooledDSNames)))
				{
					updatePoolList(jdbcPooledDSNames);
				}
				
				Iterator iter = jdbcpools.keySet().iterator();
				while (iter.hasNext())
                {
	                String poolName = (String) iter.next();
	                
	                // A throw for one data source ends the loop for this run, so the sources after
	                // it get no sample until the next interval.
	                JDBCPooledDataSourceMOMBean jdbcPooledDataSourceMOMBean = factory.getJDBCPooledDataSourceMOMBean(poolName);
	                RingBuffer jdbcpoolRing = (RingBuffer) jdbcpools.get(poolName);
	                JDBCPoolStats stats = (JDBCPoolStats) jdbcPooledDataSourceMOMBean.getStats();
	                
	                JDBCPoolStat poolStat = new JDBCPoolStat();
	                poolStat.setDate(new Date());
	                poolStat.setUsedPooledConnections(stats.getUsedPooledConnections().getCount());
	                poolStat.setFreePooledConnections(stats.getFreePooledConnections().getCount());
	                poolStat.setMaxPooledConnections(stats.getMaxPooledConnections().getCount());
	                
	                jdbcpoolRing.add(poolStat);
                }
			}
			catch (Exception e)
            {
	           // failures are ignored; the command is still rescheduled below
            }
			
			// Reschedules after failed samples too; only a disable during the run ends the chain
			// here.
			if (getHistory() != -1)
			{
				schedule();
			}
		}
		
		/**
		 * Same add and remove logic as the thread pool version, keyed by data source name; the
		 * count comes from the map size.
		 */
		protected void updatePoolList(String[] jdbcPooledDSNames)
		{
			// check for added pools
			List poolsToAdd = new ArrayList();
			List poolsToRemove = new ArrayList();
			
			if (nrOfJDBCPools == 0)
			{
				// this is the first time that we get here so we can add all pools
				for (int i = 0; i < jdbcPooledDSNames.length; i++)
                {
	                poolsToAdd.add(jdbcPooledDSNames[i]);
                }
			}
			else
			{
				// Check which pools are added
				for (int i = 0; i < jdbcPooledDSNames.length; i++)
                {
	                if (!jdbcpools.containsKey(jdbcPooledDSNames[i]))
	                {
	                	poolsToAdd.add(jdbcPooledDSNames[i]);
	                }
                }
				
				// Check if some pools have been removed
				List tmpJdbcPoolNames = new ArrayList();
				for (int i = 0; i < jdbcPooledDSNames.length; i++)
                {
					tmpJdbcPoolNames.add(jdbcPooledDSNames[i]);
                }
				
				Iterator iter = jdbcpools.keySet().iterator();
				while (iter.hasNext())
				{
					String key = (String) iter.next();
					if (!tmpJdbcPoolNames.contains(key))
					{
						poolsToRemove.add(key);
					}
				}
			}
			
			Iterator iter = poolsToRemove.iterator();
			while (iter.hasNext())
            {
	            String key = (String) iter.next();
	            jdbcpools.remove(key);
            }
			
			iter = poolsToAdd.iterator();
			while (iter.hasNext())
            {
	            String key = (String) iter.next();
	            RingBuffer rb = new RingBuffer(history);
	            jdbcpools.put(key, rb);
            }
			
			nrOfJDBCPools = jdbcpools.keySet().size();
		}
	}
	
	/**
	 * Samples one JVM-wide heap and uptime record per run into jvmStatsRing.
	 */
	class JVMStatisticsCommand extends AbstractStatCommand
	{
		MBeanServer mBeanserver;
		MBeanFactory factory;
		
		public JVMStatisticsCommand(int interval, int history)
        {
            super(interval, history);
        }

		public void disable()
		{
			// The kernlet's single JVM buffer is cleared along with marking the command disabled.
			setHistory(-1);
			// Remove history data as well
			jvmStatsRing.clear();
		}
		
		public void execute()
		{
			if (!beginRun())
			{
				return;
			}
			try
			{
				if (mBeanserver == null)
				{
					mBeanserver = getJ2EEManagementService().getMBeanServer();
					factory = new MBeanFactory (Util.getDomainName(), Util.getServerName(), mBeanserver);
				}
				
				DefaultJVMMOMBean jvmMBean = factory.getDefaultJVMMOMBean();

				// The bean is read through the JVM interface, and its stats are cast to
				// JVMStatsImpl to reach the heap and uptime statistics.
				JVMStatsImpl stats = (JVMStatsImpl) ((JVM) jvmMBean).getStats();
				// The heap statistic supplies the current value, both water marks and both bounds
				// copied below.
				BoundedRangeStatistic brs = stats.getHeapSize();
				
				JVMStat jvmStat = new JVMStat();
				jvmStat.setDate(new Date());
				jvmStat.setHeapSize(brs.getCurrent());
				jvmStat.setHeapSizeHighWaterMark(brs.getHighWaterMark());
				jvmStat.setHeapSizeLowerBound(brs.getLowerBound());
				jvmStat.setHeapSizeLowerWaterMark(brs.getLowWaterMark());
				jvmStat.setHeapSizeUpperBound(brs.getUpperBound());
				jvmStat.setUpTime(stats.getUpTime().getCount());
				
				// Any failure above skips this sample; the buffer keeps its earlier entries.
				jvmStatsRing.add(jvmStat);
			}
			catch (Exception e)
            {
	           // failures are ignored; the command is still rescheduled below
            }
			
			// Same rescheduling rule as the pool commands: only the -1 history set by disable ends
			// the chain here.
			if (getHistory() != -1)
			{
				schedule();
			}
		}
	}

	/**
	 * Owns the kernlet's management object: loadMO registers it and unregisterManagedObjects
	 * removes it, so the latter needs a completed loadMO.
	 */
	class ManagementHelper
	{
		MBeanServer mbeanServer;
		String serverName;
		StatisticsKernletMO statisticsKernletMo;
		
		ManagementHelper(MBeanServer mbeanServer, String serverName)
		{
			this.mbeanServer = mbeanServer;
			this.serverName = serverName;
		}

		protected void loadMO(ObnefenPreferences poolDefPrefs) throws Exception
		{
			// The object name is built from the server name part of the management service, and
			// the object gets a reference to this kernlet.
			statisticsKernletMo = new StatisticsKernletMO(mbeanServer,
								new ObjectName(com.obnefen.eas.api.management.servermodel.Util.createStatisticsKernletName(serverName, null)),
								StatisticsKernlet.this);
			// The kernlet's own preferences are passed in; a failure here reaches doStart, which
			// logs it.
			statisticsKernletMo.configure(poolDefPrefs);
		}

		protected void unregisterManagedObjects() throws Exception
		{
			statisticsKernletMo.unregister();		
		}
	}
}
