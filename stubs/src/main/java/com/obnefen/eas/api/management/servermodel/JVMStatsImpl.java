/* Stand-in for the application server: the heap and uptime figures of a Java VM. */
package com.obnefen.eas.api.management.servermodel;

import javax.management.j2ee.statistics.BoundedRangeStatistic;
import javax.management.j2ee.statistics.CountStatistic;
import javax.management.j2ee.statistics.JVMStats;
import javax.management.j2ee.statistics.Statistic;

public class JVMStatsImpl implements JVMStats {
    protected final StatisticImpl heapSize;
    protected final StatisticImpl upTime;

    public JVMStatsImpl(StatisticImpl heapSize, StatisticImpl upTime) {
        this.heapSize = heapSize;
        this.upTime = upTime;
    }

    public BoundedRangeStatistic getHeapSize() { return heapSize; }
    public CountStatistic getUpTime() { return upTime; }

    public Statistic[] getStatistics() {
        return new Statistic[] {heapSize, upTime};
    }

    public String[] getStatisticNames() {
        return new String[] {heapSize.getName(), upTime.getName()};
    }

    public Statistic getStatistic(String name) {
        return heapSize.getName().equals(name) ? heapSize : upTime.getName().equals(name) ? upTime : null;
    }
}
