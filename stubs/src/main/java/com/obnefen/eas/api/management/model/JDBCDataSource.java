/* Stand-in for the application server: the management model of a JDBC data source. */
package com.obnefen.eas.api.management.model;

public interface JDBCDataSource {
    String getjdbcDriver();
}
