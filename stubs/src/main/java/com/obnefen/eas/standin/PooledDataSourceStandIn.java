/* Stand-in for the application server: a pooled JDBC data source MBean, its connection counts from the data file. */
package com.obnefen.eas.standin;

import com.obnefen.eas.jdbcpool.management.JDBCPoolStats;

public class PooledDataSourceStandIn extends StandInMBean {
    public PooledDataSourceStandIn(StandInHost host) {
        super(host);
    }

    public JDBCPoolStats getStats() {
        return new JDBCPoolStats(intValue("UsedPooledConnections"), intValue("FreePooledConnections"), intValue("MaxPooledConnections"));
    }
}
