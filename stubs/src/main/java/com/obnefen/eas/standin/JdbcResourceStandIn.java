/* Stand-in for the application server: the JDBC resource MBean, whose driver scan asks the JDK's ServiceLoader. */
package com.obnefen.eas.standin;

import com.obnefen.eas.jdbcpool.management.JDBCDriverMOMBean;

import java.sql.Driver;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.ServiceLoader;

public class JdbcResourceStandIn extends StandInMBean {
    public JdbcResourceStandIn(StandInHost host) {
        super(host);
    }

    public void scanForJdbcDrivers() {
        List names = new ArrayList(Arrays.asList(values("JdbcDriverNames")));
        for (Driver driver : ServiceLoader.load(Driver.class)) {
            String driverName = driver.getClass().getName();
            if (!names.contains(driverName)) {
                names.add(driverName);
                host.register(JDBCDriverMOMBean.class, driverName, new JdbcDriverStandIn(host));
            }
        }
        host.data.setProperty(prefix + "JdbcDriverNames", String.join(",", names));
    }
}
