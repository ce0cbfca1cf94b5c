/* Stand-in for the application server: what every JDBC data source MBean has. */
package com.obnefen.eas.jdbcpool.management;

public interface AbstractJDBCDataSourceMOMBean {
    String getDescription();
    String getJndiName();
}
