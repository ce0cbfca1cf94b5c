package com.obnefen.eas.jdbcpool.management;

/** Stand-in for the application server: the JDBC resource MBean. */
public interface JDBCResourceMOMBean {
    String[] getJdbcDataSourceNames();
    String[] getJdbcPooledDataSourceNames();
    String[] getJdbcDriverNames();
    String[] getCMPTypeMappingNames();
    void scanForJdbcDrivers();
}
