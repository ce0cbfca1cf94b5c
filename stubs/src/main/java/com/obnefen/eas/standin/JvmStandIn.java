/* Stand-in for the application server: a Java VM MBean, reporting the JVM it runs in. */
package com.obnefen.eas.standin;

import com.obnefen.eas.api.management.servermodel.JVMStatsImpl;
import com.obnefen.eas.api.management.servermodel.StatisticImpl;

import java.lang.management.ManagementFactory;
import java.lang.management.ThreadInfo;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.TreeSet;

import javax.management.j2ee.statistics.JVMStats;

public class JvmStandIn extends StandInMBean {
    protected long heapLowWaterMark = Long.MAX_VALUE;
    protected long heapHighWaterMark;

    public JvmStandIn(StandInHost host) {
        super(host);
    }

    public String getJavaVendor() {
        return System.getProperty("java.vendor");
    }

    public String getJavaVersion() {
        return System.getProperty("java.version");
    }

    public List getVMThreadDump() {
        List lines = new ArrayList();
        for (ThreadInfo info : ManagementFactory.getThreadMXBean().dumpAllThreads(false, false)) {
            lines.addAll(Arrays.asList(info.toString().split("\n")));
        }
        return lines;
    }

    public List getSystemProperties() {
        List lines = new ArrayList();
        for (String key : new TreeSet<>(System.getProperties().stringPropertyNames())) {
            lines.add(key + "=" + System.getProperty(key));
        }
        return lines;
    }

    public synchronized JVMStats getStats() {
        Runtime runtime = Runtime.getRuntime();
        long heap = runtime.totalMemory();
        heapLowWaterMark = Math.min(heapLowWaterMark, heap);
        heapHighWaterMark = Math.max(heapHighWaterMark, heap);
        return new JVMStatsImpl(new StatisticImpl("HeapSize", heap, heapLowWaterMark, heapHighWaterMark, 0, runtime.maxMemory()),
                new StatisticImpl("UpTime", ManagementFactory.getRuntimeMXBean().getUptime()));
    }
}
