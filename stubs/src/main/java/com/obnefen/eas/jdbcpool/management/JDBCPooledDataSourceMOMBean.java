package com.obnefen.eas.jdbcpool.management;

import java.rmi.RemoteException;

/** Stand-in for the application server: a pooled JDBC data source MBean. */
public interface JDBCPooledDataSourceMOMBean extends AbstractJDBCDataSourceMOMBean {
    String getDataSourceJndiName() throws RemoteException;
    int getMaxPoolSize() throws RemoteException;
    int getConnectionTestInterval() throws RemoteException;
    String getConnectionTestStatement() throws RemoteException;
    JDBCPoolStats getStats();
}
