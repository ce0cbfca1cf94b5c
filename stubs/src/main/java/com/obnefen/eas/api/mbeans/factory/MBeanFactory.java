/*
 * Stand-in for the application server: hands out JMX proxies for a server's MBeans. Every MBean is named
 * "domain:server=S,type=T[,name=N]", T being its interface's name less "MOMBean" or "MBean".
 */
package com.obnefen.eas.api.mbeans.factory;

import com.obnefen.eas.api.management.servermodel.JTAImplMBean;
import com.obnefen.eas.api.management.servermodel.Util;
import com.obnefen.eas.domainmanager.applicationrepository.ApplicationRepositoryMBean;
import com.obnefen.eas.domainmanager.kernlet.ClusterMOMBean;
import com.obnefen.eas.domainmanager.kernlet.J2EEDomainMOMBean;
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
import com.obnefen.eas.management3.kernlet.StatisticsKernletMOMBean;
import com.obnefen.eas.orb.ORBResourceMOMBean;
import com.obnefen.eas.security.SecurityRealmMOMBean;
import com.obnefen.eas.security.SecurityResourceMOMBean;
import com.obnefen.eas.systemcontainer.J2EESystemContainerMOMBean;
import com.obnefen.eas.threadpool.ThreadPoolMOMBean;
import com.obnefen.eas.threadpool.ThreadPoolResourceMOMBean;

import javax.management.MBeanServer;
import javax.management.MBeanServerInvocationHandler;
import javax.management.MalformedObjectNameException;
import javax.management.ObjectName;

public class MBeanFactory {
    protected String domain;
    protected String server;
    protected MBeanServer mbeanServer;

    public MBeanFactory(String domain, String server, MBeanServer mbeanServer) {
        this.domain = domain;
        this.server = server;
        this.mbeanServer = mbeanServer;
    }

    public static String serverNamePart(String domain, String server) {
        return domain + ":server=" + server;
    }

    public static String type(Class mbeanInterface) {
        return mbeanInterface.getSimpleName().replaceFirst("(MO)?MBean$", "");
    }

    public static ObjectName objectName(String serverNamePart, String type, String name) {
        return objectName(serverNamePart + ",type=" + type + (name == null ? "" : ",name=" + name));
    }

    public static ObjectName objectName(String name) {
        try {
            return new ObjectName(name);
        } catch (MalformedObjectNameException e) {
            throw new IllegalArgumentException(e);
        }
    }

    protected Object proxy(Class mbeanInterface, String name) {
        return proxyFor(mbeanInterface, objectName(serverNamePart(domain, server), type(mbeanInterface), name));
    }

    protected Object proxyFor(Class mbeanInterface, ObjectName objectName) {
        return MBeanServerInvocationHandler.newProxyInstance(mbeanServer, objectName, mbeanInterface, false);
    }

    public JDBCResourceMOMBean getJDBCResourceMOMBean() { return (JDBCResourceMOMBean) proxy(JDBCResourceMOMBean.class, null); }
    public JDBCDataSourceMOMBean getJDBCDataSourceMOMBean(String name) { return (JDBCDataSourceMOMBean) proxy(JDBCDataSourceMOMBean.class, name); }
    public JDBCPooledDataSourceMOMBean getJDBCPooledDataSourceMOMBean(String name) { return (JDBCPooledDataSourceMOMBean) proxy(JDBCPooledDataSourceMOMBean.class, name); }
    public CMPTypeMappingMOMBean getCMPTypeMappingMOMBean(String name) { return (CMPTypeMappingMOMBean) proxy(CMPTypeMappingMOMBean.class, name); }
    public JDBCDriverMOMBean getJDBCDriverMOMBean(String name) { return (JDBCDriverMOMBean) proxy(JDBCDriverMOMBean.class, name); }
    public JMSResourceMOMBean getJMSResourceMOMBean() { return (JMSResourceMOMBean) proxy(JMSResourceMOMBean.class, null); }
    public JMSConnectionFactoryMOMBean getJMSConnectionFactoryMOMBean(String name) { return (JMSConnectionFactoryMOMBean) proxy(JMSConnectionFactoryMOMBean.class, name); }
    public JMSDestinationMOMBean getJMSDestinationMOMBean(String name) { return (JMSDestinationMOMBean) proxy(JMSDestinationMOMBean.class, name); }
    public MailResourceMOMBean getMailResourceMOMBean() { return (MailResourceMOMBean) proxy(MailResourceMOMBean.class, null); }
    public MailConfMOMBean getMailConfMOMBean(String name) { return (MailConfMOMBean) proxy(MailConfMOMBean.class, name); }
    public HTTPResourceMOMBean getHTTPResourceMOMBean() { return (HTTPResourceMOMBean) proxy(HTTPResourceMOMBean.class, null); }
    public HTTPEndpointMOMBean getHTTPEndpointMOMBean(String name) { return (HTTPEndpointMOMBean) proxy(HTTPEndpointMOMBean.class, name); }
    public HSQLDBMOMBean getHSQLDBMOMBean() { return (HSQLDBMOMBean) proxy(HSQLDBMOMBean.class, null); }
    public ORBResourceMOMBean getORBResourceMOMBean() { return (ORBResourceMOMBean) proxy(ORBResourceMOMBean.class, null); }
    public ThreadPoolResourceMOMBean getThreadPoolResourceMOMBean() { return (ThreadPoolResourceMOMBean) proxy(ThreadPoolResourceMOMBean.class, null); }
    public ThreadPoolMOMBean getThreadPoolMOMBean(String name) { return (ThreadPoolMOMBean) proxy(ThreadPoolMOMBean.class, name); }
    public ApplicationRepositoryMBean getApplicationRepositoryMBean() { return (ApplicationRepositoryMBean) proxy(ApplicationRepositoryMBean.class, null); }
    public SecurityResourceMOMBean getSecurityResourceMOMBean() { return (SecurityResourceMOMBean) proxy(SecurityResourceMOMBean.class, null); }
    public SecurityRealmMOMBean getSecurityRealmMOMBean(String name) { return (SecurityRealmMOMBean) proxy(SecurityRealmMOMBean.class, name); }
    public DefaultServerMOMBean getDefaultServerMOMBean() { return getServerMOMBean(server); }
    public DefaultServerMOMBean getServerMOMBean(String name) { return (DefaultServerMOMBean) proxy(DefaultServerMOMBean.class, name); }
    public J2EESystemContainerMOMBean getJ2EESystemContainerMOMBean(String name) { return (J2EESystemContainerMOMBean) proxy(J2EESystemContainerMOMBean.class, name); }
    public DefaultJVMMOMBean getDefaultJVMMOMBean() { return getDefaultJVMMOMBean(null); }
    public DefaultJVMMOMBean getDefaultJVMMOMBean(String name) { return (DefaultJVMMOMBean) proxy(DefaultJVMMOMBean.class, name); }
    public JTAImplMBean getJTAImplMBean() { return (JTAImplMBean) proxy(JTAImplMBean.class, null); }
    public J2EEDomainMOMBean getJ2EEDomainMOMBean() { return (J2EEDomainMOMBean) proxy(J2EEDomainMOMBean.class, null); }
    public ClusterMOMBean getClusterMOMBean(String name) { return (ClusterMOMBean) proxy(ClusterMOMBean.class, name); }

    public StatisticsKernletMOMBean getStatisticsKernletMOMBean() {
        String name = Util.createStatisticsKernletName(serverNamePart(domain, server), null);
        return (StatisticsKernletMOMBean) proxyFor(StatisticsKernletMOMBean.class, objectName(name));
    }
}
