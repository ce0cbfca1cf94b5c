/* Stand-in for the application server: a JDBC data source MBean. */
package com.obnefen.eas.jdbcpool.management;

import com.obnefen.eas.api.management.model.JDBCDataSource;
import java.util.Properties;

public interface JDBCDataSourceMOMBean extends AbstractJDBCDataSourceMOMBean, JDBCDataSource {
    String getCMPTypeMapping();
    Properties getDataSourceProperties();
    Properties getDataSourceLoaderProperties();
}
