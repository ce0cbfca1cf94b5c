/* Stand-in for the application server: the JDBC resource MBean. */
package com.obnefen.eas.jdbcpool.management;

public interface JDBCResourceMOMBean {
    String[] getJdbcDataSourceNames();
    String[] getJdbcPooledDataSourceNames();
    String[] getJdbcDriverNames();
    String[] getCMPTypeMappingNames();
    void scanForJdbcDrivers();
}
