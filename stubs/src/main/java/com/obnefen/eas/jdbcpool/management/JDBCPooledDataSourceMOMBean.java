/* Stand-in for the application server: a pooled JDBC data source MBean. */
package com.obnefen.eas.jdbcpool.management;

import java.rmi.RemoteException;

public interface JDBCPooledDataSourceMOMBean extends AbstractJDBCDataSourceMOMBean {
    String getDataSourceJndiName() throws RemoteException;
    int getMaxPoolSize() throws RemoteException;
    int getConnectionTestInterval() throws RemoteException;
    String getConnectionTestStatement() throws RemoteException;
    JDBCPoolStats getStats();
}
