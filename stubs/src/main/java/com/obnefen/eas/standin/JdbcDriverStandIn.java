/* Stand-in for the application server: a JDBC driver MBean, named by its class and handing on to that class. */
package com.obnefen.eas.standin;

import com.obnefen.eas.api.management.model.DriverPropertyInfo;

import java.sql.Connection;
import java.sql.Driver;
import java.sql.SQLException;
import java.util.Properties;

import javax.sql.DataSource;

public class JdbcDriverStandIn extends StandInMBean {
    public JdbcDriverStandIn(StandInHost host) {
        super(host);
    }

    protected Driver driver() throws Exception {
        return (Driver) Class.forName(name).getDeclaredConstructor().newInstance();
    }

    public DriverPropertyInfo[] getPropertyInfo(String url, Properties info) throws Exception {
        java.sql.DriverPropertyInfo[] infos = driver().getPropertyInfo(url, info);
        DriverPropertyInfo[] result = new DriverPropertyInfo[infos.length];
        for (int i = 0; i < infos.length; i++) {
            result[i] = new DriverPropertyInfo(infos[i]);
        }
        return result;
    }

    public boolean isDataSource() throws Exception {
        return DataSource.class.isAssignableFrom(Class.forName(name));
    }

    /** Opens and closes a connection to the "url" of the properties, with their user and password. */
    public void testConnection(Properties info) throws Exception {
        String url = info.getProperty("url");
        try (Connection connection = driver().connect(url, info)) {
            if (connection == null) {
                throw new SQLException(name + " does not take the URL " + url);
            }
        }
    }
}
