package com.obnefen.eas.api.management.model;

/** Stand-in for the application server: the management model of a JDBC data source. */
public interface JDBCDataSource {
    String getjdbcDriver();
}
