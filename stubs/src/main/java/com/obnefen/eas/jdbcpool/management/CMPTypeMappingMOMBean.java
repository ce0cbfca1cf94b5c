/* Stand-in for the application server: a CMP type mapping MBean. */
package com.obnefen.eas.jdbcpool.management;

import java.rmi.RemoteException;
import java.util.Properties;

public interface CMPTypeMappingMOMBean {
    String getDescription() throws RemoteException;
    Properties getTypeMap() throws RemoteException;
}
