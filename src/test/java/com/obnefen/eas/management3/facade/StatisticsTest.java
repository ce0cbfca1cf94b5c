/*
 * Tests statistics collection: enabling categories with an interval and a history length, reading
 * the sampled histories, and stopping and starting the kernlet. configuration and lifecycle build
 * their own host through newHost and stop it at the end, so their scheduling changes stay away
 * from the host that history reads. Both of those tests use jobs, the count of jobs queued in
 * "DefaultThreadPool", to check how many sampling runs are waiting.
 */
package com.obnefen.eas.management3.facade;

import static java.util.Arrays.asList;
import static org.junit.Assert.*;

import com.obnefen.eas.api.mbeans.factory.MBeanFactory;
import com.obnefen.eas.api.management.servermodel.Util;
import com.obnefen.eas.management3.HostTest;
import com.obnefen.eas.management3.kernlet.StatsConfigDescription;
import com.obnefen.eas.standin.StandInHost;
import com.obnefen.eas.threadpool.ThreadPool;
import java.util.List;
import javax.management.ObjectName;
import org.junit.Test;

public class StatisticsTest extends HostTest {
    static final String D = "D", S = "s1";

    /**
     * Writes each description as name:interval:history, or name:off when it is disabled, separated
     * by spaces. For example, threadpool enabled with 5 and 6 plus jvm disabled gives
     * "threadpool:5:6 jvm:off".
     */
    static String str(List configs) {
        StringBuilder b = new StringBuilder();
        for (Object o : configs) {
            StatsConfigDescription c = (StatsConfigDescription) o;
            b.append(c.getName()).append(c.isEnabled() ? ":" + c.getInterval() + ":" + c.getHistory() : ":off").append(' ');
        }
        return b.toString().trim();
    }

    static long jobs(StandInHost h) {
        return ((ThreadPool) h.threadPools.get("DefaultThreadPool")).getStats().getJobsInQueue().getCount();
    }

    @Test public void configuration() throws Exception {
        StandInHost h = newHost();
        try {
            ManagementFacadeEJB f = h.managementFacade;
            f.enableStatistics(D, S, asList(new StatsConfigDescription("jvm", false, 1, 1), new StatsConfigDescription("threadpool", true, 5, 6)));
            // jdbcpool was not named in the call but still appears, as off, and threadpool is
            // listed first.
            assertEquals("threadpool:5:6 jvm:off jdbcpool:off", str(f.getStatisticsConfigurations(D, S)));
            Thread.sleep(1500); // the last scheduled run of a switched-off category takes no sample
            assertTrue(h.statisticsFacade.getJVMStatistics(D, S).isEmpty());
            f.enableAllStatistics(D, S, 2, 4);
            assertEquals("threadpool:2:4 jvm:2:4 jdbcpool:2:4", str(f.getStatisticsConfigurations(D, S)));
            // a running category is not scheduled twice, nor one switched off and on within one interval
            assertTrue(jobs(h) <= 3);
            f.enableStatistics(D, S, asList(new StatsConfigDescription("threadpool", true, 2, 4)));
            f.enableAllStatistics(D, S, 2, 4);
            // Re-enabling a running category with the same settings, and then all of them, must
            // still leave at most three queued jobs, one for each category.
            assertTrue(jobs(h) <= 3);
        } finally {
            h.stop();
        }
    }

    @Test public void history() throws Exception {
        StatisticsFacadeEJB sf = host.statisticsFacade;
        List[] lists = new List[3];
        // Polls every 100 ms for up to 4 s, because samples appear only after the scheduled runs
        // have fired.
        for (long end = System.currentTimeMillis() + 4000; System.currentTimeMillis() < end; Thread.sleep(100)) {
            lists = new List[] {sf.getThreadpoolStatistics(D, S, "DefaultThreadPool"), sf.getJDBCPoolStatistics(D, S, "P"), sf.getJVMStatistics(D, S)};
            if (!lists[0].isEmpty() && !lists[1].isEmpty() && !lists[2].isEmpty()) break;
        }
        for (List l : lists) {
            assertFalse(l.isEmpty());
            // No history may hold more than three samples.
            assertTrue(l.size() <= 3);
        }
    }

    @Test public void lifecycle() throws Exception {
        StandInHost h = newHost();
        // The name is built the same way Util builds it for server "D:server=s1", with no name
        // part.
        ObjectName name = new ObjectName(Util.createStatisticsKernletName(MBeanFactory.serverNamePart(D, S), null));
        assertTrue(h.mbeanServer.isRegistered(name));
        h.kernlet.stop();
        h.kernlet.start(); // within one interval: the waiting runs go on, none is added
        assertTrue(jobs(h) <= 3);
        h.kernlet.stop();
        // After a stop and a 1.5 s wait no job may remain queued. A fresh start then queues
        // exactly one job for each of the three categories.
        Thread.sleep(1500);
        assertEquals(0, jobs(h));
        h.kernlet.start();
        assertEquals(3, jobs(h));
        // Stopping the host must also unregister the kernlet's MBean.
        h.stop();
        assertFalse(h.mbeanServer.isRegistered(name));
    }
}
