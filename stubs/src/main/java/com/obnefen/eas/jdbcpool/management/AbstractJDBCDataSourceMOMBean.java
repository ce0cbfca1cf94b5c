package com.obnefen.eas.jdbcpool.management;

/** Stand-in for the application server: what every JDBC data source MBean has. */
public interface AbstractJDBCDataSourceMOMBean {
    String getDescription();
    String getJndiName();
}
