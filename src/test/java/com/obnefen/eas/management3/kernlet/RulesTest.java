/*
 * Tests the rules StatisticsKernlet applies to its preferences, and its history helpers. An
 * "enable.all" flag overrides per-category flags, an unknown category key is ignored, and a
 * disabled or unlisted category gets history -1 and loses its ring contents. Further tests cover
 * RingBuffer keeping the newest entries and pool lists being pruned while kept pools keep their
 * rings. The last tests check that unknown names give default objects or null, and that an unknown
 * server gives empty arrays, or RemoteException for statistics.
 */
package com.obnefen.eas.management3.kernlet;

import static java.util.Arrays.asList;
import static org.junit.Assert.*;

import com.obnefen.eas.management3.HostTest;
import com.obnefen.eas.management3.datamodel.Application;
import com.obnefen.eas.management3.datamodel.ThreadPool;
import com.obnefen.eas.util.prefs.ObnefenPreferences;
import java.rmi.RemoteException;
import java.util.HashSet;
import org.junit.Test;

public class RulesTest extends HostTest {
    static final String D = "D", S = "s1";
    /**
     * Builds an ObnefenPreferences over host.data for the node "StatisticsKernlet". Tests write
     * through it and then call internalConfigure so the kernlet reads the values.
     */
    static final ObnefenPreferences prefs() { return new ObnefenPreferences(host.data, "StatisticsKernlet"); }

    /**
     * Returns the history length of a category's command. In reconfigure, -1 marks a category that
     * is off.
     */
    static int history(String category) {
        return ((StatisticsKernlet.AbstractStatCommand) host.kernlet.commands.get(category)).getHistory();
    }

    @Test public void enableAllWins() throws Exception {
        prefs().put("enable.all", "true");
        prefs().put("enable.jvm", "false");
        // With "enable.all" true, the "jvm" false entry is overridden and every category gets
        // history 3.
        host.kernlet.internalConfigure(true);
        for (String c : StatisticsKernletMO.CATEGORIES) assertEquals(c, 3, history(c));
    }

    @Test public void reconfigure() throws Exception {
        ObnefenPreferences p = prefs();
        p.remove("enable.all");
        p.put("enable.threadpool", "true");
        p.put("enable.jvm", "false");
        // The unknown "bogus" key must not add a command: afterwards the command map holds exactly
        // the CATEGORIES keys.
        p.put("enable.bogus", "true");
        host.kernlet.jvmStatsRing.add("x");
        host.kernlet.internalConfigure(true);
        // threadpool gets 10. jdbcpool has no key at all and still gets -1, so once "enable.all"
        // is removed a missing key counts as off.
        assertEquals(10, history("threadpool"));
        assertEquals(-1, history("jvm"));
        assertEquals(-1, history("jdbcpool"));
        // Turning jvm off clears its ring, so the marker "x" added earlier must be gone.
        assertFalse(host.kernlet.jvmStatsRing.toList().contains("x"));
        assertEquals(new HashSet<>(asList(StatisticsKernletMO.CATEGORIES)), host.kernlet.commands.keySet());
    }

    @Test public void poolList() {
        StatisticsKernlet k = new StatisticsKernlet();
        StatisticsKernlet.ThreadpoolStatisticsCommand c = k.new ThreadpoolStatisticsCommand(1, 3);
        // Changing the list from A,B to B,C drops A and adds C. B keeps its ring and the sample in
        // it, so a pool that stays listed keeps its history.
        c.updatePoolList(new String[] {"A", "B"});
        ((RingBuffer) k.threadpools.get("B")).add("s");
        c.updatePoolList(new String[] {"B", "C"});
        assertEquals(new HashSet<>(asList("B", "C")), k.threadpools.keySet());
        assertEquals(asList("s"), ((RingBuffer) k.threadpools.get("B")).toList());
    }

    @Test public void ringBuffer() {
        RingBuffer r = new RingBuffer(3);
        // With capacity 3, adding 1 to 5 keeps the newest 3, 4, 5. Shrinking to 2 drops the oldest
        // entry, leaving 4, 5.
        for (int i = 1; i <= 5; i++) r.add(i);
        assertEquals(asList(3, 4, 5), r.toList());
        r.changeSize(2);
        assertEquals(asList(4, 5), r.toList());
        r.clear();
        assertTrue(r.toList().isEmpty());
    }

    @Test public void unknownNames() {
        // An unknown pool still yields an object that carries the given name and has 0 threads. An
        // unknown JVM gives a null thread dump, and an unknown application gives one with no name
        // and no versions.
        ThreadPool t = mf.getThreadPool(D, S, "nope");
        assertEquals("nope", t.getName());
        assertEquals(0, t.getMaxThreadCount());
        assertNull(mf.getJavaVMThreadDump(D, S, "nope"));
        Application a = mf.getApplication(D, S, "nope");
        assertNull(a.getName());
        assertTrue(a.getVersions().isEmpty());
    }

    @Test public void missingServer() {
        // For the unknown server "s9" the name lookups return empty arrays rather than failing,
        // but getStatisticsConfigurations throws RemoteException.
        assertEquals(0, mf.getDataSourceNames(D, "s9").length);
        assertEquals(0, mf.getServerNames(D, "s9").length);
        assertEquals(0, mf.getJMSConnectionFactorieNames(D, "s9").length);
        try {
            mf.getStatisticsConfigurations(D, "s9");
            fail();
        } catch (RemoteException expected) {
        }
    }
}
