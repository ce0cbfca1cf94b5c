/*
 * Stand-in for the application server, its kernel and its EJB container: from the data file it registers the
 * management MBeans in a real MBeanServer, runs the statistics kernlet through its lifecycle and creates the two
 * session beans as a container would.
 */
package com.obnefen.eas.standin;

import com.obnefen.eas.api.mbeans.factory.MBeanFactory;
import com.obnefen.eas.api.management.servermodel.JTAImplMBean;
import com.obnefen.eas.api.service.J2EEManagementService;
import com.obnefen.eas.domainmanager.applicationrepository.ApplicationRepositoryMBean;
import com.obnefen.eas.domainmanager.kernlet.ClusterMOMBean;
import com.obnefen.eas.domainmanager.kernlet.J2EEDomainMOMBean;
import com.obnefen.eas.ejb.mop.DefaultSessionContext;
import com.obnefen.eas.hsqldb.HSQLDBMOMBean;
import com.obnefen.eas.http.HTTPEndpointMOMBean;
import com.obnefen.eas.http.HTTPResourceMOMBean;
import com.obnefen.eas.jdbcpool.management.CMPTypeMappingMOMBean;
import com.obnefen.eas.jdbcpool.management.JDBCDataSourceMOMBean;
import com.obnefen.eas.jdbcpool.management.JDBCDriverMOMBean;
import com.obnefen.eas.jdbcpool.management.JDBCPooledDataSourceMOMBean;
import com.obnefen.eas.jdbcpool.management.JDBCResourceMOMBean;
import com.obnefen.eas.jms.management.JMSConnectionFactoryMOMBean;
import com.obnefen.eas.jms.management.JMSDestinationMOMBean;
import com.obnefen.eas.jms.management.JMSResourceMOMBean;
import com.obnefen.eas.mail.MailConfMOMBean;
import com.obnefen.eas.mail.MailResourceMOMBean;
import com.obnefen.eas.management.kernlet.DefaultJVMMOMBean;
import com.obnefen.eas.management.kernlet.DefaultServerMOMBean;
import com.obnefen.eas.management3.facade.ManagementFacadeEJB;
import com.obnefen.eas.management3.facade.StatisticsFacadeEJB;
import com.obnefen.eas.management3.kernlet.StatisticsKernlet;
import com.obnefen.eas.orb.ORBResourceMOMBean;
import com.obnefen.eas.security.SecurityRealmMOMBean;
import com.obnefen.eas.security.SecurityResourceMOMBean;
import com.obnefen.eas.systemcontainer.J2EESystemContainerMOMBean;
import com.obnefen.eas.threadpool.ThreadPool;
import com.obnefen.eas.threadpool.ThreadPoolMOMBean;
import com.obnefen.eas.threadpool.ThreadPoolResourceMOMBean;
import com.obnefen.eas.util.Util;
import com.obnefen.eas.util.prefs.ObnefenPreferences;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.UncheckedIOException;
import java.lang.reflect.Proxy;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.Properties;
import java.util.function.Function;

import javax.ejb.SessionContext;
import javax.management.JMException;
import javax.management.MBeanServer;
import javax.management.MBeanServerFactory;
import javax.management.StandardMBean;

public class StandInHost {
    public final File dataFile;
    public final Properties data;
    public final MBeanServer mbeanServer = MBeanServerFactory.newMBeanServer();
    public final Map threadPools = new HashMap();
    public final StatisticsKernlet kernlet = new StatisticsKernlet();
    public final ManagementFacadeEJB managementFacade = new ManagementFacadeEJB();
    public final StatisticsFacadeEJB statisticsFacade = new StatisticsFacadeEJB();
    protected final String serverNamePart;

    public StandInHost(File dataFile) throws Exception {
        this.dataFile = dataFile;
        data = readDataFile();
        String domain = data.getProperty("domain");
        String server = data.getProperty("server");
        Util.configure(dataFile.getAbsoluteFile().getParentFile(), domain, server);
        serverNamePart = MBeanFactory.serverNamePart(domain, server);

        Class[] plain = {JMSResourceMOMBean.class, MailResourceMOMBean.class, HTTPResourceMOMBean.class, HSQLDBMOMBean.class,
                ORBResourceMOMBean.class, ThreadPoolResourceMOMBean.class, JTAImplMBean.class};
        for (int i = 0; i < plain.length; i++) {
            register(plain[i], null, new StandInMBean(this));
        }
        register(JDBCResourceMOMBean.class, null, new JdbcResourceStandIn(this));
        register(SecurityResourceMOMBean.class, null, new SecurityResourceStandIn(this));
        register(J2EEDomainMOMBean.class, null, new DomainStandIn(this));
        register(ApplicationRepositoryMBean.class, null, new RepositoryStandIn(this));
        register(DefaultJVMMOMBean.class, null, new JvmStandIn(this));
        // each list attribute names the MBeans of a type
        Object[][] named = {{"JDBCResource.JdbcDataSourceNames", JDBCDataSourceMOMBean.class},
                {"JDBCResource.CMPTypeMappingNames", CMPTypeMappingMOMBean.class}, {"JMSResource.ConnectionFactoryNames", JMSConnectionFactoryMOMBean.class},
                {"JMSResource.DestinationNames", JMSDestinationMOMBean.class}, {"MailResource.MailConfNames", MailConfMOMBean.class},
                {"HTTPResource.EndpointNames", HTTPEndpointMOMBean.class}, {"J2EEDomain.ServerNames", DefaultServerMOMBean.class},
                {"J2EEDomain.ClusterNames", ClusterMOMBean.class},
                {"DefaultServer." + server + ".SystemContainerNames", J2EESystemContainerMOMBean.class}};
        for (int i = 0; i < named.length; i++) {
            registerEach((String) named[i][0], (Class) named[i][1], name -> new StandInMBean(this));
        }
        registerEach("DefaultServer." + server + ".JavaVMNames", DefaultJVMMOMBean.class, name -> new JvmStandIn(this));
        registerEach("JDBCResource.JdbcPooledDataSourceNames", JDBCPooledDataSourceMOMBean.class, name -> new PooledDataSourceStandIn(this));
        registerEach("JDBCResource.JdbcDriverNames", JDBCDriverMOMBean.class, name -> new JdbcDriverStandIn(this));
        registerEach("SecurityResource.SecurityRealmNames", SecurityRealmMOMBean.class, name -> new RealmStandIn(this));
        registerEach("ThreadPoolResource.ThreadPoolNames", ThreadPoolMOMBean.class, name -> {
            ThreadPool pool = new ThreadPool(Integer.parseInt(data.getProperty("ThreadPool." + name + ".MaxThreadCount").trim()));
            threadPools.put(name, pool);
            return new StandInMBean(this, pool);
        });

        // the kernel's part
        J2EEManagementService managementService = new J2EEManagementService(mbeanServer, serverNamePart, threadPools);
        kernlet.setKernelContext(new ObnefenPreferences(data, "StatisticsKernlet"), managementService);
        kernlet.init();
        kernlet.configure();
        kernlet.start();

        // the EJB container's part
        SessionContext context = (SessionContext) Proxy.newProxyInstance(getClass().getClassLoader(), new Class[] {DefaultSessionContext.class},
                (proxy, method, args) -> {
                    if (method.getName().equals("getJ2EEManagementService")) {
                        return managementService;
                    }
                    // Every other SessionContext method, such as getCallerPrincipal or
                    // isCallerInRole, throws UnsupportedOperationException in this stub, and so do
                    // toString, equals and hashCode, since the proxy sends them to this handler
                    // too; an EJB container's session context answers all of these during a
                    // business method call.
                    throw new UnsupportedOperationException(method.getName());
                });
        managementFacade.setSessionContext(context);
        managementFacade.ejbCreate();
        statisticsFacade.setSessionContext(context);
        statisticsFacade.ejbCreate();
    }

    public Properties readDataFile() {
        Properties result = new Properties();
        try (InputStream in = new FileInputStream(dataFile)) {
            result.load(in);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        return result;
    }

    protected void registerEach(String listKey, Class mbeanInterface, Function<String, StandInMBean> handler) {
        for (String name : StandInMBean.split(data.getProperty(listKey))) {
            register(mbeanInterface, name, handler.apply(name));
        }
    }

    /** Registers the MBean under the name that MBeanFactory looks it up by. */
    public void register(Class mbeanInterface, String name, StandInMBean handler) {
        String type = MBeanFactory.type(mbeanInterface);
        handler.prefix = type + "." + (name == null ? "" : name + ".");
        handler.name = name;
        Object mbean = Proxy.newProxyInstance(mbeanInterface.getClassLoader(), new Class[] {mbeanInterface}, handler);
        try {
            mbeanServer.registerMBean(new StandardMBean(mbean, mbeanInterface), MBeanFactory.objectName(serverNamePart, type, name));
        } catch (JMException e) {
            throw new IllegalStateException(e);
        }
    }

    /** Stops and destroys the kernlet and ends the thread pools. */
    public void stop() throws Exception {
        kernlet.stop();
        kernlet.destroy();
        for (Iterator i = threadPools.values().iterator(); i.hasNext();) {
            ((ThreadPool) i.next()).shutdown();
        }
    }
}
