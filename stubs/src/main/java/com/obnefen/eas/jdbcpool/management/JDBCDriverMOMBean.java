/* Stand-in for the application server: a JDBC driver MBean, named by its class. */
package com.obnefen.eas.jdbcpool.management;

import com.obnefen.eas.api.management.model.DriverPropertyInfo;
import java.util.Properties;

public interface JDBCDriverMOMBean {
    DriverPropertyInfo[] getPropertyInfo(String url, Properties info) throws Exception;
    boolean isDataSource() throws Exception;
    void testConnection(Properties info) throws Exception;
}
