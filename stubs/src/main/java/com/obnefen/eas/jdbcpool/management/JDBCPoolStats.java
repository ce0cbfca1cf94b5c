/* Stand-in for the application server: a sample of a JDBC pool's connection counts. */
package com.obnefen.eas.jdbcpool.management;

import com.obnefen.eas.api.management.servermodel.StatisticImpl;

import javax.management.j2ee.statistics.CountStatistic;

public class JDBCPoolStats {
    protected CountStatistic used, free, max;

    public JDBCPoolStats(long used, long free, long max) {
        this.used = new StatisticImpl("UsedPooledConnections", used);
        this.free = new StatisticImpl("FreePooledConnections", free);
        this.max = new StatisticImpl("MaxPooledConnections", max);
    }

    public CountStatistic getUsedPooledConnections() { return used; }
    public CountStatistic getFreePooledConnections() { return free; }
    public CountStatistic getMaxPooledConnections() { return max; }
}
