/*
 * Gives management clients read and write access to one application server's configuration through
 * a session bean. Each public method takes a domain and server name, gets the MBeanFactory for
 * that pair, and looks up the MBean it needs. It then returns that MBean's names, or copies its
 * attributes into a plain data-model object, or passes settings on to it. The container must call
 * setSessionContext first, because it supplies the MBean server; factories are then built on
 * demand and kept in mbeanFactoryMap for the life of the bean instance. Most read methods catch
 * any exception, print it and return an empty array, zero, false, null or a partly filled object.
 * The SSL and statistics methods, the connection test and uploadFile's lookups let exceptions
 * reach the caller instead.
 */
package com.obnefen.eas.management3.facade;

import com.obnefen.eas.api.applicationrepository.ApplicationRepositoryEntry;
import com.obnefen.eas.api.applicationrepository.DeploymentTarget;
import com.obnefen.eas.api.management.model.DriverPropertyInfo;
import com.obnefen.eas.api.management.model.J2EEDomain;
import com.obnefen.eas.api.management.model.J2EEServer;
import com.obnefen.eas.api.management.model.JDBCDataSource;
import com.obnefen.eas.api.management.model.JVM;
import com.obnefen.eas.api.management.model.StateManageable;
import com.obnefen.eas.api.management.model.Statistics;
import com.obnefen.eas.api.management.servermodel.JTAImplMBean;
import com.obnefen.eas.api.mbeans.factory.MBeanFactory;
import com.obnefen.eas.domainmanager.applicationrepository.ApplicationRepositoryMBean;
import com.obnefen.eas.domainmanager.applicationrepository.DeploymentTargetImpl;
import com.obnefen.eas.domainmanager.kernlet.ClusterMOMBean;
import com.obnefen.eas.domainmanager.kernlet.J2EEDomainMOMBean;
import com.obnefen.eas.ejb.mop.DefaultSessionContext;
import com.obnefen.eas.hsqldb.HSQLDBMOMBean;
import com.obnefen.eas.http.HTTPEndpointMOMBean;
import com.obnefen.eas.http.HTTPResourceMOMBean;
import com.obnefen.eas.jdbcpool.management.AbstractJDBCDataSourceMOMBean;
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
import com.obnefen.eas.management3.datamodel.AppServer;
import com.obnefen.eas.management3.datamodel.Application;
import com.obnefen.eas.management3.datamodel.CMPTypeMapping;
import com.obnefen.eas.management3.datamodel.Cluster;
import com.obnefen.eas.management3.datamodel.DataSource;
import com.obnefen.eas.management3.datamodel.GroupPrincipal;
import com.obnefen.eas.management3.datamodel.HSQLDB;
import com.obnefen.eas.management3.datamodel.HTTPEndPoint;
import com.obnefen.eas.management3.datamodel.JMSConnectionFactory;
import com.obnefen.eas.management3.datamodel.JMSDestination;
import com.obnefen.eas.management3.datamodel.JTA;
import com.obnefen.eas.management3.datamodel.JavaVM;
import com.obnefen.eas.management3.datamodel.MailConfiguration;
import com.obnefen.eas.management3.datamodel.ORB;
import com.obnefen.eas.management3.datamodel.PooledDataSource;
import com.obnefen.eas.management3.datamodel.SSLProperties;
import com.obnefen.eas.management3.datamodel.SecurityRealm;
import com.obnefen.eas.management3.datamodel.SystemContainer;
import com.obnefen.eas.management3.datamodel.ThreadPool;
import com.obnefen.eas.management3.datamodel.UserPrincipal;
import com.obnefen.eas.management3.kernlet.StatisticsKernletMOMBean;
import com.obnefen.eas.management3.kernlet.StatsConfigDescription;
import com.obnefen.eas.orb.ORBResourceMOMBean;
import com.obnefen.eas.security.SSLKeyStore;
import com.obnefen.eas.security.SecurityRealmMOMBean;
import com.obnefen.eas.security.SecurityResourceMOMBean;
import com.obnefen.eas.systemcontainer.ClassLoaderIsolationLevel;
import com.obnefen.eas.systemcontainer.J2EESystemContainerMOMBean;
import com.obnefen.eas.threadpool.ThreadPoolMOMBean;
import com.obnefen.eas.threadpool.ThreadPoolResourceMOMBean;
import com.obnefen.eas.util.Util;

import java.io.File;
import java.rmi.RemoteException;
import java.security.KeyStore;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Properties;
import java.util.Set;

import javax.ejb.EJBException;
import javax.ejb.SessionBean;
import javax.ejb.SessionContext;
import javax.management.JMException;
import javax.management.MBeanServer;
import javax.management.ObjectName;

/**
 * Holds no state between calls apart from the container context, the MBean server taken from it
 * and the factory cache, all of which outlive a single call.
 */
public class ManagementFacadeEJB implements SessionBean {
	/**
	 * Set once in setSessionContext from the container's management service and read through
	 * getMBeanServer whenever a new factory is built.
	 */
	protected MBeanServer mbeanServer;
	/**
	 * Stored from setSessionContext; the business methods use only the MBean server derived from
	 * it.
	 */
	protected SessionContext sessionContext;
	/**
	 * Factories keyed by domainName + ":" + serverName, so domain "d1" and server "s1" share the
	 * key "d1:s1"; a null name appears in the key as the text "null".
	 */
	protected Map mbeanFactoryMap = new HashMap();
	
	/**
	 * Factories are cached by domain and server name.
	 */
	protected MBeanFactory getMBeanFactory(String domainName, String serverName) {
		// Lookup and insert use the same key string, so the second call for a domain and server
		// pair reuses the factory built by the first.
		MBeanFactory factory = (MBeanFactory)mbeanFactoryMap.get(domainName + ":" + serverName);
		if (factory == null) {
			// The factory receives whatever getMBeanServer returns at this moment, so this line
			// must run only after setSessionContext has stored the server.
			factory = new MBeanFactory(domainName, serverName, getMBeanServer());
			mbeanFactoryMap.put(domainName + ":" + serverName, factory);
		}
		return factory;
	}
	
	/**
	 * Shared pattern of the name getters: fetch the resource MBean and return its list. Any
	 * exception is printed and becomes an empty array, so an empty result means either nothing is
	 * configured or the lookup failed.
	 */
	public String[] getDataSourceNames(String domainName, String serverName) {
		try {
			MBeanFactory factory = getMBeanFactory(domainName, serverName);
			JDBCResourceMOMBean jdbcMBean = factory.getJDBCResourceMOMBean();
			return jdbcMBean.getJdbcDataSourceNames();
		} catch (Exception e) {
			e.printStackTrace();
			
		}
		return new String[0];
	}
	
	/**
	 * Builds one JNDI name per data source, in the order getJdbcDataSourceNames returned the
	 * names, so index i of the result belongs to name i.
	 */
	public String[] getDataSourceJNDINames(String domainName, String serverName) {
		try {
			MBeanFactory factory = getMBeanFactory(domainName, serverName);
			JDBCResourceMOMBean jdbcMBean = factory.getJDBCResourceMOMBean();
			String[] dataSourceNames = jdbcMBean.getJdbcDataSourceNames();
			String[] jndiNames = new String[dataSourceNames.length];
			for (int i = 0; i < dataSourceNames.length; i++) {
				// The cast needs each data source MBean to also be an
				// AbstractJDBCDataSourceMOMBean. If one is not, or any lookup throws, the whole
				// call returns the empty array below rather than a partial list.
				JDBCDataSourceMOMBean dsMBean = factory.getJDBCDataSourceMOMBean(dataSourceNames[i]);
				jndiNames[i] = ((AbstractJDBCDataSourceMOMBean)dsMBean).getJndiName(); 
			}
			return jndiNames;
		} catch (Exception e) {
			e.printStackTrace();
			
		}
		return new String[0];
	}
	
	public String[] getPooledDataSourceNames(String domainName, String serverName) {
		try {
			MBeanFactory factory = getMBeanFactory(domainName, serverName);
			JDBCResourceMOMBean jdbcMBean = factory.getJDBCResourceMOMBean();
			return jdbcMBean.getJdbcPooledDataSourceNames();
		} catch (Exception e) {
			e.printStackTrace();
			
		}
		return new String[0];
	}
	
	/**
	 * The factory and MBean lookups sit outside the try, so failures there reach the caller. A
	 * failure while reading attributes returns the DataSource filled only up to the failing
	 * setter.
	 */
	public DataSource getDataSource(String domainName, String serverName, String dataSourceName) {
		DataSource ds = new DataSource();
		ds.setName(dataSourceName);
		MBeanFactory factory = getMBeanFactory(domainName, serverName);
		JDBCDataSourceMOMBean dsMBean = factory.getJDBCDataSourceMOMBean(dataSourceName);
		try {
			ds.setCmpTypeMapping(dsMBean.getCMPTypeMapping());
			ds.setDescription(((AbstractJDBCDataSourceMOMBean)dsMBean).getDescription());
			// The driver name comes from the JDBCDataSource view of the same MBean object, and it
			// is read again below for the driver property query.
			ds.setDriverClass(((JDBCDataSource)dsMBean).getjdbcDriver());
			ds.setJndiName(((AbstractJDBCDataSourceMOMBean)dsMBean).getJndiName());
			ds.setProperties(dsMBean.getDataSourceProperties());
			ds.setDataSourceLoaderProperties(dsMBean.getDataSourceLoaderProperties());
			// The properties are fetched a second time to take the connection URL. If there is no
			// "url" key, url is null and is passed on as null.
			Properties p = dsMBean.getDataSourceProperties();
			String url = p.getProperty("url");
			// getJDBCDriverPropertyInfo handles its own errors and returns an empty array, so a
			// failing driver lookup still lets this DataSource be returned.
			ds.setDriverPropertyInfo(getJDBCDriverPropertyInfo(domainName, serverName, ((JDBCDataSource)dsMBean).getjdbcDriver(), url, p));
		} catch (Exception e) {
			e.printStackTrace();
		}
		return ds;
	}
	
	/**
	 * Only RemoteException is caught here. Any other exception from a getter or from the cast
	 * reaches the caller, and so does a failure in the factory lookup outside the try.
	 */
	public PooledDataSource getPooledDataSource(String domainName, String serverName, String pooledDataSourceName) {
		PooledDataSource pds = new PooledDataSource();
		pds.setName(pooledDataSourceName);
		MBeanFactory factory = getMBeanFactory(domainName, serverName);
		JDBCPooledDataSourceMOMBean pdsMBean = factory.getJDBCPooledDataSourceMOMBean(pooledDataSourceName);
		try {
			pds.setDataSourceJndiName(pdsMBean.getDataSourceJndiName());
			pds.setDescription(((AbstractJDBCDataSourceMOMBean)pdsMBean).getDescription());
			pds.setJndiName(((AbstractJDBCDataSourceMOMBean)pdsMBean).getJndiName());
			pds.setMaxPoolSize(pdsMBean.getMaxPoolSize());
			pds.setConnectionTestInterval(pdsMBean.getConnectionTestInterval());
			pds.setConnectionTestStatement(pdsMBean.getConnectionTestStatement());
		} catch (RemoteException e) {
			e.printStackTrace();
		}
		return pds;
	}
	
	/**
	 * Same shape as getPooledDataSource: the name is set first, the MBean lookup sits outside the
	 * try, and only a RemoteException produces a partly filled result.
	 */
	public CMPTypeMapping getCMPTypeMapping(String domainName, String serverName, String cmpTypeMappingName) {
		CMPTypeMapping tm = new CMPTypeMapping();
		tm.setName(cmpTypeMappingName);
		MBeanFactory factory = getMBeanFactory(domainName, serverName);
		CMPTypeMappingMOMBean tmMBean = factory.getCMPTypeMappingMOMBean(cmpTypeMappingName);
		try {
			tm.setDescription(tmMBean.getDescription());
			tm.setTypeMap(tmMBean.getTypeMap());
		} catch (RemoteException e) {
			e.printStackTrace();
		}
		return tm;
	}
	
	/**
	 * Driver names as the JDBC resource MBean lists them; these are the names the driver-specific
	 * methods below take as driverName.
	 */
	public String[] getJDBCDrivers(String domainName, String serverName) {
		try {
			MBeanFactory factory = getMBeanFactory(domainName, serverName);
			JDBCResourceMOMBean jdbcMBean = factory.getJDBCResourceMOMBean();
			return jdbcMBean.getJdbcDriverNames();
		} catch (Exception e) {
			e.printStackTrace();
			
		}
		return new String[0];
	}
	
	public String[] getCMPTypeMappingNames(String domainName, String serverName) {
		try {
			MBeanFactory factory = getMBeanFactory(domainName, serverName);
			JDBCResourceMOMBean jdbcMBean = factory.getJDBCResourceMOMBean();
			return jdbcMBean.getCMPTypeMappingNames();
		} catch (Exception e) {
			e.printStackTrace();
			
		}
		return new String[0];
	}
	
	/**
	 * Runs the ObjectName pattern against the MBean server with no extra query expression and
	 * collects each match's "name" key property. An ObjectName without that key puts null in its
	 * slot, and the order follows the returned set's iteration.
	 */
	protected String[] findChildNames(ObjectName query) {
		Set queryResult = getMBeanServer().queryNames(query, null);
		if (queryResult != null) {
			String[] result = new String[queryResult.size()];
			final Iterator i = queryResult.iterator();
			// The loop runs exactly size() times over the iterator of that same set, so next() is
			// never called past the last element.
			for (int n = 0; n < result.length; n++) {
				ObjectName on = (ObjectName)i.next();
				result[n] = on.getKeyProperty("name");
			}
			return result;
		}
		return new String[0];
	}

	/**
	 * Nothing is returned and failures are only printed, so the caller gets no sign of whether the
	 * scan ran.
	 */
	public void scanForJdbcDrivers(String domainName, String serverName) {
		try {
			MBeanFactory factory = getMBeanFactory(domainName, serverName);
			JDBCResourceMOMBean jdbcMBean = factory.getJDBCResourceMOMBean();
			jdbcMBean.scanForJdbcDrivers();
		} catch (Exception e) {
			e.printStackTrace();
			
		}
	}

	/**
	 * Asks the driver MBean to describe its properties for this URL and property set. Both a null
	 * reply and any exception become an empty array, so callers never receive null.
	 */
	public DriverPropertyInfo[] getJDBCDriverPropertyInfo(String domainName, String serverName, String driverName, String url, Properties info) {
		try {
			MBeanFactory factory = getMBeanFactory(domainName, serverName);
			JDBCDriverMOMBean jdbcDriverMBean = factory.getJDBCDriverMOMBean(driverName);
			DriverPropertyInfo[] dpi = jdbcDriverMBean.getPropertyInfo(url, info);
			if (dpi != null) {
				return dpi;
			}
			return new DriverPropertyInfo[0];
		} catch (Exception e) {
			e.printStackTrace();
			
		}
		return new DriverPropertyInfo[0];
	}
	
	public boolean isJDBCDriverDataSource(String domainName, String serverName, String driverName) {
		try {
			MBeanFactory factory = getMBeanFactory(domainName, serverName);
			JDBCDriverMOMBean jdbcDriverMBean = factory.getJDBCDriverMOMBean(driverName);
			return jdbcDriverMBean.isDataSource();
		} catch (Exception e) {
			e.printStackTrace();
			
		}
		return false;
	}
	
	/**
	 * No catch here, so any exception from the factory, the driver lookup or testConnection
	 * reaches the caller unchanged.
	 */
	public void testJDBCConnection(String domainName, String serverName, String driverName, Properties p) throws Exception {
		MBeanFactory factory = getMBeanFactory(domainName, serverName);
		JDBCDriverMOMBean jdbcDriverMBean = factory.getJDBCDriverMOMBean(driverName);
		jdbcDriverMBean.testConnection(p);
	}
	
	/**
	 * Connection factory names from the JMS resource MBean, with the usual empty-array fallback on
	 * any exception.
	 */
	public String[] getJMSConnectionFactorieNames(String domainName, String serverName) {
		try {
			MBeanFactory factory = getMBeanFactory(domainName, serverName);
			JMSResourceMOMBean jmsMBean = factory.getJMSResourceMOMBean();
			return jmsMBean.getConnectionFactoryNames();
		} catch (Exception e) {
			e.printStackTrace();
		}
		return new String[0];
	}

	/**
	 * With a null exclusion set the names come back as the MBean returned them. Otherwise they
	 * pass through a HashSet, so duplicates are dropped and order is not kept.
	 */
	public String[] getJMSDestinationNames(String domainName, String serverName, Set doNotInclude) {
		try {
			MBeanFactory factory = getMBeanFactory(domainName, serverName);
			JMSResourceMOMBean jmsMBean = factory.getJMSResourceMOMBean();
			String[] names = jmsMBean.getDestinationNames();
			if (doNotInclude == null) {
				return names;
			}
			Set returnNames = new HashSet();
			for (int i = 0; i < names.length; i++) {
				returnNames.add(names[i]);
			}
			// removeAll matches by equals: names {"q1","q2","t1"} with doNotInclude {"t1"} leave
			// {"q1","q2"}, and excluded names that are not present are ignored.
			returnNames.removeAll(doNotInclude);
			return (String[])returnNames.toArray(new String[0]);
		} catch (Exception e) {
			e.printStackTrace();
		}
		return new String[0];
	}
	
	/**
	 * Copies the connection factory's settings, including its user name and password, into the
	 * model. The lookup is outside the try and the reads are inside it, so a failed read returns a
	 * partly filled object.
	 */
	public JMSConnectionFactory getJMSConnectionFactory(String domainName, String serverName, String connectionFactoryName) {
		JMSConnectionFactory cf = new JMSConnectionFactory();
		cf.setName(connectionFactoryName);
		MBeanFactory factory = getMBeanFactory(domainName, serverName);
		JMSConnectionFactoryMOMBean cfMBean = factory.getJMSConnectionFactoryMOMBean(connectionFactoryName);
		try {
			cf.setClientID(cfMBean.getClientID());
			cf.setDescription(cfMBean.getDescription());
			cf.setPassword(cfMBean.getPassword());
			cf.setUserName(cfMBean.getUserName());
			cf.setType(cfMBean.getType());
			cf.setJndiName(cfMBean.getJndiName());
		} catch (Exception e) {
			e.printStackTrace();
		}
		return cf;
	}
	
	/**
	 * Same shape as getJMSConnectionFactory: a failed lookup throws to the caller, and a failed
	 * attribute read leaves the later fields as a new JMSDestination has them.
	 */
	public JMSDestination getJMSDestination(String domainName, String serverName, String destinationName) {
		JMSDestination d = new JMSDestination();
		d.setName(destinationName);
		MBeanFactory factory = getMBeanFactory(domainName, serverName);
		JMSDestinationMOMBean dMBean = factory.getJMSDestinationMOMBean(destinationName);
		try {
			d.setErrorDestination(dMBean.getErrorDestination());
			d.setDescription(dMBean.getDescription());
			d.setMaxRetransmit(dMBean.getMaxRetransmit());
			d.setRetransmitDelay(dMBean.getRetransmitDelay());
			d.setType(dMBean.getType());
			d.setJndiName(dMBean.getJndiName());
		} catch (Exception e) {
			e.printStackTrace();
		}
		return d;
	}
	
	/**
	 * Mail configuration names; each one is a valid name argument for getMailConfiguration.
	 */
	public String[] getMailConfigurationNames(String domainName, String serverName) {
		try {
			MBeanFactory factory = getMBeanFactory(domainName, serverName);
			MailResourceMOMBean mailMBean = factory.getMailResourceMOMBean();
			return mailMBean.getMailConfNames();
		} catch (Exception e) {
			e.printStackTrace();
		}
		return new String[0];
	}

	/**
	 * Here the factory and MBean lookups sit inside the try, so even an unknown configuration name
	 * yields a model object that carries only the requested name.
	 */
	public MailConfiguration getMailConfiguration(String domainName, String serverName, String name) {
		MailConfiguration mc = new MailConfiguration();
		mc.setName(name);
		try {
			MBeanFactory factory = getMBeanFactory(domainName, serverName);
			MailConfMOMBean mailConfMBean = factory.getMailConfMOMBean(name);
			mc.setDescription(mailConfMBean.getDescription());
			mc.setJndiName(mailConfMBean.getJndiName());
			mc.setMailFrom(mailConfMBean.getMailFrom());
			mc.setMailHost(mailConfMBean.getMailHost());
			mc.setMailUser(mailConfMBean.getMailUser());
		} catch (Exception e) {
			e.printStackTrace();
		}
		return mc;
	}
	
	/**
	 * Endpoint names from the HTTP resource MBean; each is accepted by getHTTPEndPoint as its name
	 * argument.
	 */
	public String[] getHTTPEndPointNames(String domainName, String serverName) {
		try {
			MBeanFactory factory = getMBeanFactory(domainName, serverName);
			HTTPResourceMOMBean httpMBean = factory.getHTTPResourceMOMBean();
			return httpMBean.getEndpointNames();
		} catch (Exception e) {
			e.printStackTrace();
		}
		return new String[0];
	}

	/**
	 * Copies seventeen attributes in order. If one getter throws, the fields after it keep the
	 * values a new HTTPEndPoint starts with.
	 */
	public HTTPEndPoint getHTTPEndPoint(String domainName, String serverName, String name) {
		HTTPEndPoint endpoint = new HTTPEndPoint();
		endpoint.setName(name);
		try {
			MBeanFactory factory = getMBeanFactory(domainName, serverName);
			HTTPEndpointMOMBean endpointMBean = factory.getHTTPEndpointMOMBean(name);
			endpoint.setDescription(endpointMBean.getDescription());
			endpoint.setDefaultHost(endpointMBean.getDefaultHost());
			endpoint.setHttpBacklog(endpointMBean.getHttpBacklog());
			endpoint.setHttpPort(endpointMBean.getHttpPort());
			endpoint.setHttpsBacklog(endpointMBean.getHttpsBacklog());
			endpoint.setHttpsPort(endpointMBean.getHttpsPort());
			endpoint.setVirtualHost(endpointMBean.getVirtualHost());
			endpoint.setAjpv13Enabled(endpointMBean.isAjpv13Enabled());
			endpoint.setHttpEnabled(endpointMBean.isHttpEnabled());
			endpoint.setHttpsEnabled(endpointMBean.isHttpsEnabled());
			endpoint.setKeystoreName(endpointMBean.getKeystoreName());
			endpoint.setTruststoreName(endpointMBean.getTruststoreName());
			endpoint.setSslProtocol(endpointMBean.getSslProtocol());
			endpoint.setRequireConfidentiality(endpointMBean.isRequireConfidentiality());
			endpoint.setRequireIntegrity(endpointMBean.isRequireIntegrity());
			endpoint.setRequireTrustInClient(endpointMBean.isRequireTrustInClient());
			endpoint.setRequireTrustInServer(endpointMBean.isRequireTrustInServer());
		} catch (Exception e) {
			e.printStackTrace();
		}
		return endpoint;
	}
	
	/**
	 * The HSQLDB MBean is looked up without a name. On any failure, the HSQLDB object is returned
	 * as constructed, or with the fields set before the failing read.
	 */
	public HSQLDB getHSQLDB(String domainName, String serverName) {
		HSQLDB hsqlDB = new HSQLDB();
		try {
			MBeanFactory factory = getMBeanFactory(domainName, serverName);
			HSQLDBMOMBean hsqlMBean = factory.getHSQLDBMOMBean();
			hsqlDB.setEnabled(hsqlMBean.isEnabled());
			hsqlDB.setAddress(hsqlMBean.getAddress());
			hsqlDB.setPort(hsqlMBean.getPort());
		} catch (Exception e) {
			e.printStackTrace();
		}
		return hsqlDB;
	}
	
	/**
	 * Copies only the two thread pool names the ORB resource reports. These are names, to be
	 * resolved through getThreadPool if needed.
	 */
	public ORB getORB(String domainName, String serverName) {
		ORB orb = new ORB();
		try {
			MBeanFactory factory = getMBeanFactory(domainName, serverName);
			ORBResourceMOMBean orbMBean = factory.getORBResourceMOMBean();
			orb.setThreadPoolName(orbMBean.getThreadPoolName());
			orb.setAcceptorThreadPoolName(orbMBean.getAcceptorThreadPoolName());
		} catch (Exception e) {
			e.printStackTrace();
		}
		return orb;
	}
	
	/**
	 * Thread pool names, usable as the name argument of getThreadPool.
	 */
	public String[] getThreadPoolNames(String domainName, String serverName) {
		try {
			MBeanFactory factory = getMBeanFactory(domainName, serverName);
			ThreadPoolResourceMOMBean tpMBean = factory.getThreadPoolResourceMOMBean();
			return tpMBean.getThreadPoolNames();
		} catch (Exception e) {
			e.printStackTrace();
		}
		return new String[0];
	}
	
	/**
	 * Reads the pool's description and maximum thread count; on failure the pool keeps only its
	 * name and any fields set before the failing read.
	 */
	public ThreadPool getThreadPool(String domainName, String serverName, String name) {
		ThreadPool pool = new ThreadPool();
		pool.setName(name);
		try {
			MBeanFactory factory = getMBeanFactory(domainName, serverName);
			ThreadPoolMOMBean poolMBean = factory.getThreadPoolMOMBean(name);
			pool.setDescription(poolMBean.getDescription());
			pool.setMaxThreadCount(poolMBean.getMaxThreadCount());
		} catch (Exception e) {
			e.printStackTrace();
		}
		return pool;	
	}
	
	/**
	 * Returns whole repository entries, one per server, system and application combination, rather
	 * than strings. For each combination, the entry kept is the first one listed, so its version
	 * is only that entry's version.
	 */
	public ApplicationRepositoryEntry[] getApplicationNames(String domainName, String serverName) {
		return getUniqueApplicationRepositoryEntries(domainName, serverName);
	}

	/**
	 * name must be the composite key built below: server, system and application names joined with
	 * no separator, so server "s1", system "sys" and application "shop" match only "s1sysshop".
	 * Every matching entry adds its version, and the active version comes from the last active
	 * match.
	 */
	public Application getApplication(String domainName, String serverName, String name) {
		Application app = new Application();
		ApplicationRepositoryEntry[] entries = getApplicationRepositoryEntries(domainName, serverName);
		for (int i = 0; i < entries.length; i++) {
			// String.valueOf and StringBuffer.append both render a null part as the text "null",
			// so a missing part shows up in the key instead of failing.
			String keyName = new StringBuffer(String.valueOf(entries[i].getServerName()))
								 .append(entries[i].getSystemName())
								 .append(entries[i].getApplicationName()).toString();
			// name must not be null once there are entries, since equals is called on it. With no
			// match, the Application comes back with no name set.
			if (name.equals(keyName)) {
				app.setName(name);
				app.setDisplayName(entries[i].getApplicationName());
				app.setServerName(entries[i].getServerName());
				app.setSystemName(entries[i].getSystemName());
				app.addVersion(entries[i].getVersionName());
				if (entries[i].isActive()) {
					app.setActiveVersion(entries[i].getVersionName());
				}
			}
		}
		return app;
	}
	
	/**
	 * Builds a deployment target from the server and system names and asks the repository for the
	 * properties of that application version. Any failure yields an empty Properties.
	 */
	public Properties getApplicationProperties(String domainName, String serverName, String systemName, String name, String version) {
		try {
			MBeanFactory factory = getMBeanFactory(domainName, serverName);
			final ApplicationRepositoryMBean appReposMBean  = factory.getApplicationRepositoryMBean();
			final DeploymentTarget dt = new DeploymentTargetImpl(serverName, systemName);
			return appReposMBean.getProperties(dt, name, version);
		} catch (Exception e) {
			e.printStackTrace();
		}
		return new Properties();
	}
	
	/**
	 * Keeps the first entry for each server plus system plus application key, in the order list
	 * returned them, and drops later entries with the same key. The key is built exactly as in
	 * getApplication, so both methods group entries the same way.
	 */
	protected ApplicationRepositoryEntry[] getUniqueApplicationRepositoryEntries(String domainName, String serverName) {
		ApplicationRepositoryEntry[] entries = getApplicationRepositoryEntries(domainName, serverName);
		List data = new ArrayList();
		List knownKeys = new ArrayList();
		for (int i = 0; i < entries.length; i++) {
			String key = new StringBuffer(String.valueOf(entries[i].getServerName()))
								 .append(entries[i].getSystemName())
								 .append(entries[i].getApplicationName()).toString();
			if (!knownKeys.contains(key)) {
				knownKeys.add(key);
				data.add(entries[i]);
			}
		}
		return (ApplicationRepositoryEntry[])data.toArray(new ApplicationRepositoryEntry[0]); 
	}
	
	/**
	 * The repository is asked only for entries of serverName; domainName serves only to pick the
	 * factory.
	 */
	protected ApplicationRepositoryEntry[] getApplicationRepositoryEntries(String domainName, String serverName) {
		try {
			MBeanFactory factory = getMBeanFactory(domainName, serverName); 
			ApplicationRepositoryMBean appReposMBean = factory.getApplicationRepositoryMBean();
			return appReposMBean.list(serverName);
		} catch (Exception e) {
			e.printStackTrace();
		}
		return new ApplicationRepositoryEntry[0];
	}
	
	/**
	 * Realm names from the security resource MBean, as opposed to the realm class names returned
	 * by getAvailableRealms.
	 */
	public String[] getSecurityRealmNames(String domainName, String serverName) {
		try {
			MBeanFactory factory = getMBeanFactory(domainName, serverName); 
			SecurityResourceMOMBean secMBean = factory.getSecurityResourceMOMBean();
			return secMBean.getSecurityRealmNames();
		} catch (Exception e) {
			e.printStackTrace();
		}
		return new String[0];
	}
	
	/**
	 * Copies the realm's description, class and extra preferences; on failure the realm keeps its
	 * name and whatever was set before the failing read.
	 */
	public SecurityRealm getSecurityRealm(String domainName, String serverName, String name) {
		SecurityRealm realm = new SecurityRealm();
		realm.setName(name);
		try {
			MBeanFactory factory = getMBeanFactory(domainName, serverName);
			SecurityRealmMOMBean realmMBean = factory.getSecurityRealmMOMBean(name);
			realm.setDescription(realmMBean.getDescription());
			realm.setRealmClass(realmMBean.getRealmClass());
			realm.setExtraPrefs(realmMBean.getExtraPrefs());
		} catch (Exception e) {
			e.printStackTrace();
		}
		return realm;
	}
	
	/**
	 * Works like getJMSDestinationNames, but on the available realm class names. With a non-null
	 * exclusion set the result passes through a HashSet, so realm classes {"A","B","C"} minus
	 * {"B"} give "A" and "C" in any order.
	 */
	public String[] getAvailableRealms(String domainName, String serverName, Set doNotInclude) {
		try {
			MBeanFactory factory = getMBeanFactory(domainName, serverName); 
			SecurityResourceMOMBean secMBean = factory.getSecurityResourceMOMBean();
			String[] names = secMBean.getAvailableRealmClasses();
			if (doNotInclude == null) {
				return names;
			}
			Set returnNames = new HashSet();
			for (int i = 0; i < names.length; i++) {
				returnNames.add(names[i]);
			}
			returnNames.removeAll(doNotInclude);
			return (String[])returnNames.toArray(new String[0]);
		} catch (Exception e) {
			e.printStackTrace();
		}
		return new String[0];
	}
	
	/**
	 * Nothing is returned and errors are only printed, so a failed scan is invisible to the
	 * caller.
	 */
	public void scanForRealmClasses(String domainName, String serverName) {
		try {
			MBeanFactory factory = getMBeanFactory(domainName, serverName);
			SecurityResourceMOMBean secMBean = factory.getSecurityResourceMOMBean();
			secMBean.scanForRealmClasses();
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	/**
	 * The realm is chosen by realmName on every call through getSecurityRealmMOMBean. Failure
	 * returns an empty array, as it does for the three principal lookups that follow.
	 */
	public String[] getUserPrincipals(String domainName, String serverName, String realmName) {
		try {
			MBeanFactory factory = getMBeanFactory(domainName, serverName);
			SecurityRealmMOMBean realmMBean = factory.getSecurityRealmMOMBean(realmName);
			return realmMBean.getUserPrincipals();
		} catch (Exception e) {
			e.printStackTrace();
		}
		return new String[0];
	}
	
	public String[] getGroupPrincipals(String domainName, String serverName, String realmName) {
		try {
			MBeanFactory factory = getMBeanFactory(domainName, serverName);
			SecurityRealmMOMBean realmMBean = factory.getSecurityRealmMOMBean(realmName);
			return realmMBean.getGroupPrincipals();
		} catch (Exception e) {
			e.printStackTrace();
		}
		return new String[0];
	}
	
	/**
	 * Returns the members of one group, whereas getGroups below answers the reverse question for
	 * one user.
	 */
	public String[] getUsers(String domainName, String serverName, String realmName, String group) {
		try {
			MBeanFactory factory = getMBeanFactory(domainName, serverName);
			SecurityRealmMOMBean realmMBean = factory.getSecurityRealmMOMBean(realmName);
			return realmMBean.getMembers(group);
		} catch (Exception e) {
			e.printStackTrace();
		}
		return new String[0];
	}
	
	public String[] getGroups(String domainName, String serverName, String realmName, String user) {
		try {
			MBeanFactory factory = getMBeanFactory(domainName, serverName);
			SecurityRealmMOMBean realmMBean = factory.getSecurityRealmMOMBean(realmName);
			return realmMBean.getGroups(user);
		} catch (Exception e) {
			e.printStackTrace();
		}
		return new String[0];
	}
	
	/**
	 * The stored user name is what the realm's getUserPrincipal returns for userName, not the
	 * argument itself. Groups come from a second call, so a failure there leaves a user with a
	 * name but no groups set.
	 */
	public UserPrincipal getUser(String domainName, String serverName, String realmName, String userName) {
		UserPrincipal up = new UserPrincipal();
		try {
			MBeanFactory factory = getMBeanFactory(domainName, serverName);
			SecurityRealmMOMBean realmMBean = factory.getSecurityRealmMOMBean(realmName);
			up.setUserName(realmMBean.getUserPrincipal(userName));
			up.setGroups(realmMBean.getGroups(userName));
		} catch (Exception e) {
			e.printStackTrace();
		}
		return up;
	}
	
	/**
	 * Mirror of getUser: the group name comes from getGroupPrincipal, and the members come from a
	 * separate getMembers call that can fail on its own.
	 */
	public GroupPrincipal getGroup(String domainName, String serverName, String realmName, String groupName) {
		GroupPrincipal gp = new GroupPrincipal();
		try {
			MBeanFactory factory = getMBeanFactory(domainName, serverName);
			SecurityRealmMOMBean realmMBean = factory.getSecurityRealmMOMBean(realmName);
			gp.setGroupName(realmMBean.getGroupPrincipal(groupName));
			gp.setUsers(realmMBean.getMembers(groupName));
		} catch (Exception e) {
			e.printStackTrace();
		}
		return gp;
	}
	
	/**
	 * System container names come from the default server MBean, as do the JVM names in
	 * getJVMNames.
	 */
	public String[] getSystemContainerNames(String domainName, String serverName) {
		try {
			MBeanFactory factory = getMBeanFactory(domainName, serverName);
			DefaultServerMOMBean serverMBean = factory.getDefaultServerMOMBean();
			return serverMBean.getSystemContainerNames();
		} catch (Exception e) {
			e.printStackTrace();
		}
		return new String[0];
	}
	
	/**
	 * The container MBean is looked up by name inside the try, so an unknown name returns a
	 * SystemContainer that carries only that name.
	 */
	public SystemContainer getSystemContainer(String domainName, String serverName, String name) {
		SystemContainer system = new SystemContainer();
		system.setName(name);
		try {
			MBeanFactory factory = getMBeanFactory(domainName, serverName);
			J2EESystemContainerMOMBean systemMBean = factory.getJ2EESystemContainerMOMBean(name);
			system.setDescription(systemMBean.getDescription());
			// The MBean's interval is scaled down by 1000 with integer division, so 2500 gives 2
			// and anything from 1 to 999 gives 0; zero passes through as zero.
			int monitoringInterval = systemMBean.getFileMonitoringInterval();
			if (monitoringInterval == 0) {
				system.setFileMonitoringInterval(0);
			} else {
				system.setFileMonitoringInterval(monitoringInterval / 1000);
			}
			system.setSecurityRealm(systemMBean.getSecurityRealm());
			String volumeInflateStrategy = systemMBean.getVolumeInflateStrategy();
			// A null strategy is not copied, so the model keeps its own initial value.
			if (volumeInflateStrategy != null) {
				system.setVolumeInflateStrategy(volumeInflateStrategy);
			}
			system.setClassLoaderIsolationLevel(systemMBean.getClassLoaderIsolationLevel());
			// State is read through the StateManageable view of the same MBean. If that cast
			// fails, the copy stops here and the remaining fields stay unset.
			system.setState(((StateManageable)systemMBean).getState());
			system.setFileMonitoringEnabled(systemMBean.isFileMonitoringEnabled());
			system.setContainerRunLevel(systemMBean.getContainerRunLevel());
			system.setKernelContainer(systemMBean.isKernelContainer());
		} catch (Exception e) {
			e.printStackTrace();
		}
		return system;
	}
	
	/**
	 * A fixed list; the domain and server arguments are not used.
	 */
	public String[] getAvailableVolumeInflateStrategies(String domainName, String serverName) {
		return new String[] {"LAZY", "EAGER"};
	}
	
	/**
	 * Names of isolation levels 0 to 3, in that order, as ClassLoaderIsolationLevel.name reports
	 * them.
	 */
	public String[] getAvailableClassLoaderIsolationLevels(String domainName, String serverName) {
		return new String[] {ClassLoaderIsolationLevel.name(0),
							 ClassLoaderIsolationLevel.name(1),
							 ClassLoaderIsolationLevel.name(2),
							 ClassLoaderIsolationLevel.name(3)};
	}
	
	public String[] getJVMNames(String domainName, String serverName) {
		try {
			MBeanFactory factory = getMBeanFactory(domainName, serverName);
			DefaultServerMOMBean serverMBean = factory.getDefaultServerMOMBean();
			return serverMBean.getJavaVMNames();
		} catch (Exception e) {
			e.printStackTrace();
		}
		return new String[0];
	}

	/**
	 * Unlike most getters here, failure returns null rather than an empty value, so callers must
	 * check for null.
	 */
	public List getJavaVMThreadDump(String domainName, String serverName, String name) {
		List lines = null;
		try {
			MBeanFactory factory = getMBeanFactory(domainName, serverName);
			DefaultJVMMOMBean jvmMBean = factory.getDefaultJVMMOMBean(name);
			lines = ((JVM)jvmMBean).getVMThreadDump();
		} catch (Exception e) {
			e.printStackTrace();
		}
		return lines;
	}
	
	/**
	 * Also returns null on any failure. The properties come back as a List from the JVM view of
	 * the MBean, not as a Properties object.
	 */
	public List getSystemProperties(String domainName, String serverName, String name) {
		List lines = null;
		try {
			MBeanFactory factory = getMBeanFactory(domainName, serverName);
			DefaultJVMMOMBean jvmMBean = factory.getDefaultJVMMOMBean(name);
			lines = ((JVM)jvmMBean).getSystemProperties();
		} catch (Exception e) {
			e.printStackTrace();
		}
		return lines;
	}
	
	/**
	 * Reads vendor and version through the JVM view of the MBean; on failure the JavaVM keeps only
	 * its name and any value set before the failing read.
	 */
	public JavaVM getJavaVM(String domainName, String serverName, String name) {
		JavaVM jvm = new JavaVM();
		jvm.setName(name);
		try {
			MBeanFactory factory = getMBeanFactory(domainName, serverName);
			DefaultJVMMOMBean jvmMBean = factory.getDefaultJVMMOMBean(name);
			jvm.setJavaVendor(((JVM)jvmMBean).getJavaVendor());
			jvm.setJavaVersion(((JVM)jvmMBean).getJavaVersion());
		} catch (Exception e) {
			e.printStackTrace();
		}
		return jvm;
	}
	
	/**
	 * globalBind becomes true only when the transaction manager reports a name; otherwise
	 * globalBind and tmName keep the values a new JTA has. The timeout is copied in both cases
	 * unless an earlier call threw.
	 */
	public JTA getJTA(String domainName, String serverName) {
		JTA jta = new JTA();
		try {
			MBeanFactory factory = getMBeanFactory(domainName, serverName);
			JTAImplMBean jtaMBean = factory.getJTAImplMBean();
			String tmName = jtaMBean.getTMName();
			if (tmName != null) {
				jta.setGlobalBind(true);
				jta.setTmName(tmName);
			}
			jta.setDefaultTransactionTimeout(jtaMBean.getDefaultTransactionTimeout());
		} catch (Exception e) {
			e.printStackTrace();
		}
		return jta;
	}

	/**
	 * A failed upload is reported as a message string rather than an exception, while the factory
	 * and domain MBean lookups outside the try can still throw. uploadServerName is passed on to
	 * the domain MBean; serverName only selects the factory.
	 */
	public String uploadFile(String domainName, String serverName, String uploadServerName, String fileName, byte[] binData) throws IllegalArgumentException, RemoteException {
		MBeanFactory factory = getMBeanFactory(domainName, serverName);
		J2EEDomainMOMBean domain = factory.getJ2EEDomainMOMBean();
		try {
			domain.uploadFile(fileName, uploadServerName, binData);
		} catch (Exception e) {
			return new StringBuffer("Error while uploading file: ").append(fileName).toString(); 
		}
		return new StringBuffer("File: ").append(fileName).append(" uploaded successfully.").toString();
	}
	
	/**
	 * Puts the entry "<<All servers>>" at index 0 before the real names, so servers {"s1","s2"}
	 * give {"<<All servers>>","s1","s2"}. getAppServerNames returns the same names without it.
	 */
	public String[] getServerNames(String domainName, String serverName) {
		try {
			MBeanFactory factory = getMBeanFactory(domainName, serverName);
			J2EEDomainMOMBean domain = factory.getJ2EEDomainMOMBean();
			String[] servers = ((J2EEDomain)domain).getServerNames();
			String[] serversWithAll = new String[servers.length + 1];
			serversWithAll[0] = "<<All servers>>";
			System.arraycopy(servers, 0, serversWithAll, 1, servers.length);
			return serversWithAll;
		} catch (Exception e) {
			e.printStackTrace();
		}
		return new String[0];
	}
	
	/**
	 * No catch, so errors from the lookup or the cast reach the caller; interval and history are
	 * passed on unchanged.
	 */
	public void enableAllStatistics(String domainName, String serverName, int interval, int history)  throws RemoteException {
		MBeanFactory factory = getMBeanFactory(domainName, serverName);
		StatisticsKernletMOMBean statsMBean = factory.getStatisticsKernletMOMBean();
		((Statistics)statsMBean).enableAll(interval, history);
	}
	
	/**
	 * configDescriptions must be non-null and hold only StatsConfigDescription elements, or the
	 * loop below throws.
	 */
	public void enableStatistics(String domainName, String serverName, List configDescriptions)  throws RemoteException {
		// Here the list must be traversed to extract descriptions of enabled 
		// statistics categories. 
		// The enabled categories are sent to configure the MBean:
		List enablers = new ArrayList();
		for (Iterator iter = configDescriptions.iterator(); iter.hasNext();) {
			StatsConfigDescription cd = (StatsConfigDescription) iter.next();
			if (cd.isEnabled()) {
				enablers.add(cd);
			}			
		}
		
		// Three parallel arrays, each sized to the enabled count, so index i of each describes the
		// same category. For three descriptions with the second disabled, each array has length 2
		// and holds the first and third.
		String[] categories = new String[enablers.size()];
		int[] intervals = new int[enablers.size()];
		int[] histories = new int[enablers.size()];
		int count = 0;
		for (Iterator iter = enablers.iterator(); iter.hasNext();) {
			StatsConfigDescription cd = (StatsConfigDescription) iter.next();
			categories[count] = cd.getName();
			intervals[count] = cd.getInterval();
			histories[count] = cd.getHistory();
			count++;
		}
		// An empty or all-disabled list still reaches the MBean, as three zero-length arrays.
		MBeanFactory factory = getMBeanFactory(domainName, serverName);
		StatisticsKernletMOMBean statsMBean = factory.getStatisticsKernletMOMBean();
		((Statistics)statsMBean).enable(categories, intervals, histories);
	} 
	
	/**
	 * A JMException from the configuration read is wrapped in a RemoteException that keeps the
	 * cause; any other exception passes through unchanged.
	 */
	public List getStatisticsConfigurations(String domainName, String serverName) throws RemoteException  {
		MBeanFactory factory = getMBeanFactory(domainName, serverName);
		StatisticsKernletMOMBean statsMBean = factory.getStatisticsKernletMOMBean();
		try {
			return ((Statistics)statsMBean).getConfigurations(); 
		} catch (JMException e) {
			throw new RemoteException("getConfigurations failed", e);
		}
	}
	
	/**
	 * The SSL methods from here on have no catch, so RemoteException and any runtime error reach
	 * the caller.
	 */
	public String[] getSSLKeyStoreNames(String domainName, String serverName) throws RemoteException {
		MBeanFactory factory = getMBeanFactory(domainName, serverName);
		SecurityResourceMOMBean securityMBean = factory.getSecurityResourceMOMBean();
		return securityMBean.getSSLKeyStoreNames();
	}
	
	public String[] getSSLTrustStoreNames(String domainName, String serverName) throws RemoteException {
		MBeanFactory factory = getMBeanFactory(domainName, serverName);
		SecurityResourceMOMBean securityMBean = factory.getSecurityResourceMOMBean();
		return securityMBean.getSSLTrustStoreNames();
	}
	
	/**
	 * Fetches the keystore description, then asks for the Java KeyStore that matches that same
	 * bean and attaches it before returning. The second call takes the first call's result, so the
	 * two calls must stay in this order.
	 */
	public SSLKeyStore getSSLKeyStore(String domainName, String serverName, String name) throws RemoteException {
		MBeanFactory factory = getMBeanFactory(domainName, serverName);
		SecurityResourceMOMBean securityMBean = factory.getSecurityResourceMOMBean();
		SSLKeyStore keyStoreBean = securityMBean.getSSLKeyStore(name);
		KeyStore javaKeystore = securityMBean.getKeyStore(keyStoreBean);
		keyStoreBean.setKeyStore(javaKeystore);
		
		return keyStoreBean;
	}
	
	/**
	 * A local keystore's stored path is resolved against Util.getConfigDir() and made absolute, so
	 * a stored "ssl/server.jks" becomes an absolute path under that directory. A non-local path is
	 * returned exactly as stored.
	 */
	public String getKeyStorePathFromName(String domainName, String serverName, String keyStoreName) throws RemoteException {
		MBeanFactory factory = getMBeanFactory(domainName, serverName);
		SecurityResourceMOMBean securityMBean = factory.getSecurityResourceMOMBean();
		SSLKeyStore keyStore = securityMBean.getSSLKeyStore(keyStoreName);
		if (keyStore.isLocal()) {
			return new File(Util.getConfigDir(), keyStore.getPath()).getAbsolutePath();
		}
		
		return keyStore.getPath();
	}

	/**
	 * Compares each store's stored path by exact string equality and returns the first name that
	 * matches, or null if none does. For a local store, pass the stored path, not the absolute
	 * form that getKeyStorePathFromName builds. keyStorePath must not be null.
	 */
	public String getKeyStoreNameFromPath(String domainName, String serverName, String keyStorePath) throws RemoteException {
		MBeanFactory factory = getMBeanFactory(domainName, serverName);
		SecurityResourceMOMBean securityMBean = factory.getSecurityResourceMOMBean();
		String[] allKeyStoreNames = securityMBean.getAllSSLKeyStoreNames();
		
		// Loop through all the key stores and see if any path is the same as the one sent in
		for (int i = 0; i < allKeyStoreNames.length; i++) {
			String key = allKeyStoreNames[i];
			SSLKeyStore keyStore = securityMBean.getSSLKeyStore(key);
			if (keyStorePath.equals(keyStore.getPath())) {
				return key;
			}
		}
		
		return null;
	}
	
	/**
	 * Writes the eleven defaults in separate setter calls. If one throws, the settings before it
	 * stay applied and the rest are not written. sslProps must not be null.
	 */
	public void setDefaultSSLProperties(String domainName, String serverName, SSLProperties sslProps) throws RemoteException {
		MBeanFactory factory = getMBeanFactory(domainName, serverName);
		SecurityResourceMOMBean securityMBean = factory.getSecurityResourceMOMBean();
		
		securityMBean.setDefaultCrypt(sslProps.getDefaultCrypt());
		securityMBean.setDefaultHash(sslProps.getDefaultHash());
		securityMBean.setDefaultKeyExchange(sslProps.getDefaultKeyExchange());
		securityMBean.setDefaultKeymanager(sslProps.getDefaultKeymanager());
		securityMBean.setDefaultKeystoreName(sslProps.getDefaultKeystoreName());
		securityMBean.setDefaultSslProtocol(sslProps.getDefaultSslProtocol());
		securityMBean.setDefaultTruststoreName(sslProps.getDefaultTruststoreName());
		securityMBean.setDefaultRequireConfidentiality(sslProps.isDefaultRequireConfidentiality());
		securityMBean.setDefaultRequireIntegrity(sslProps.isDefaultRequireIntegrity());
		securityMBean.setDefaultRequireTrustInClient(sslProps.isDefaultRequireTrustInClient());
		securityMBean.setDefaultRequireTrustInServer(sslProps.isDefaultRequireTrustInServer());
	}
	
	/**
	 * Reads the same eleven defaults back into a new SSLProperties, the inverse of
	 * setDefaultSSLProperties.
	 */
	public SSLProperties getDefaultSSLProperties(String domainName, String serverName) throws RemoteException {
		SSLProperties sslProps = new SSLProperties();
		
		MBeanFactory factory = getMBeanFactory(domainName, serverName);
		SecurityResourceMOMBean securityMBean = factory.getSecurityResourceMOMBean();
		sslProps.setDefaultCrypt(securityMBean.getDefaultCrypt());
		sslProps.setDefaultHash(securityMBean.getDefaultHash());
		sslProps.setDefaultKeyExchange(securityMBean.getDefaultKeyExchange());
		sslProps.setDefaultKeymanager(securityMBean.getDefaultKeymanager());
		sslProps.setDefaultKeystoreName(securityMBean.getDefaultKeystoreName());
		sslProps.setDefaultSslProtocol(securityMBean.getDefaultSslProtocol());
		sslProps.setDefaultTruststoreName(securityMBean.getDefaultTruststoreName());
		sslProps.setDefaultRequireConfidentiality(securityMBean.isDefaultRequireConfidentiality());
		sslProps.setDefaultRequireIntegrity(securityMBean.isDefaultRequireIntegrity());
		sslProps.setDefaultRequireTrustInClient(securityMBean.isDefaultRequireTrustInClient());
		sslProps.setDefaultRequireTrustInServer(securityMBean.isDefaultRequireTrustInServer());
		
		return sslProps;
	}
	
	/**
	 * The domain's server names as the domain MBean reports them, without the "<<All servers>>"
	 * entry.
	 */
	public String[] getAppServerNames(String domainName, String serverName) {
		try {
			MBeanFactory factory = getMBeanFactory(domainName, serverName);
			J2EEDomainMOMBean domainMBean = factory.getJ2EEDomainMOMBean();
			return ((J2EEDomain)domainMBean).getServerNames(); 
		} catch (Exception e) {
			e.printStackTrace();
		}
		return new String[0];
	}
	
	/**
	 * Uses getServerMOMBean(serverName) rather than the default server MBean used by the name
	 * getters, and reads through its J2EEServer view. A failed read leaves the later fields unset.
	 */
	public AppServer getAppServer(String domainName, String serverName) {
		AppServer result = new AppServer();
		result.setName(serverName);
		try {
			MBeanFactory factory = getMBeanFactory(domainName, serverName);
			DefaultServerMOMBean serverMBean = factory.getServerMOMBean(serverName);
			result.setVersion(((J2EEServer)serverMBean).getServerVersion());
			result.setHostName(((J2EEServer)serverMBean).getServerHost());
			result.setDomainDir(((J2EEServer)serverMBean).getDomainDir());
			result.setDebugMode(((J2EEServer)serverMBean).getDebugMode());
			result.setDevelopmentMode(((J2EEServer)serverMBean).getDevelopmentMode());
		} catch (Exception e) {
			e.printStackTrace();
		}
		return result;
	}
	
	/**
	 * Cluster names of the domain; each can be passed to getCluster and getClusterMemberNames.
	 */
	public String[] getClusterNames(String domainName, String serverName) {
		try {
			MBeanFactory factory = getMBeanFactory(domainName, serverName);
			J2EEDomainMOMBean domainMBean = factory.getJ2EEDomainMOMBean();
			return ((J2EEDomain)domainMBean).getClusterNames(); 
		} catch (Exception e) {
			e.printStackTrace();
		}
		return new String[0];
	}
	
	/**
	 * The MBean is read through the management-model Cluster interface, written with its full name
	 * because the data-model Cluster is imported. The int replication level is boxed into an
	 * Integer for the model.
	 */
	public Cluster getCluster(String domainName, String serverName, final String name) {
		Cluster result = new Cluster();
		result.setName(name);
		MBeanFactory factory = getMBeanFactory(domainName, serverName);
		try {
			final ClusterMOMBean clusterMBean = factory.getClusterMOMBean(name);
			result.setSystemName(((com.obnefen.eas.api.management.model.Cluster)clusterMBean).getSystemContainerName());
			result.setDescription(((com.obnefen.eas.api.management.model.Cluster)clusterMBean).getDescription());
			result.setReplicationLevel(new Integer(((com.obnefen.eas.api.management.model.Cluster)clusterMBean).getReplicationLevel()));
		} catch (Exception e) {
			e.printStackTrace();
		}
		return result;
	}
	
	/**
	 * Member names come from the same Cluster view; a failed lookup or read returns an empty
	 * array.
	 */
	public String[] getClusterMemberNames(String domainName, String serverName, String clusterName) {
		MBeanFactory factory = getMBeanFactory(domainName, serverName);
		try {
			final ClusterMOMBean clusterMBean = factory.getClusterMOMBean(clusterName);
			return ((com.obnefen.eas.api.management.model.Cluster)clusterMBean).getClusterMemberNames();
		} catch (Exception e) {
			e.printStackTrace();
		}
		return new String[0];
	}
	
	/**
	 * 0 is returned on any failure as well as when the MBean reports it.
	 */
	public int getAjpv13Port(String domainName, String serverName) {
		MBeanFactory factory = getMBeanFactory(domainName, serverName);
		try {
			final HTTPResourceMOMBean httpMBean = factory.getHTTPResourceMOMBean();
			return httpMBean.getAjpv13Port();
		} catch (Exception e) {
			e.printStackTrace();
		}
		return 0;
	}

	/**
	 * The port goes straight to the HTTP resource MBean. A failure is only printed, so the caller
	 * is not told if the write did not happen.
	 */
	public void setAjpv13Port(String domainName, String serverName, int ajpv13Port) {
		MBeanFactory factory = getMBeanFactory(domainName, serverName);
		try {
			final HTTPResourceMOMBean httpMBean = factory.getHTTPResourceMOMBean();
			httpMBean.setAjpv13Port(ajpv13Port);
		} catch (Exception e) {
			e.printStackTrace();
		}
	}
	
	/**
	 * false is returned both when the MBean reports it disabled and on any failure.
	 */
	public boolean isAjpv13Enabled(String domainName, String serverName) {
		MBeanFactory factory = getMBeanFactory(domainName, serverName);
		try {
			final HTTPResourceMOMBean httpMBean = factory.getHTTPResourceMOMBean();
			return httpMBean.isAjpv13Enabled();
		} catch (Exception e) {
			e.printStackTrace();
		}
		return false;
	}
	
	/**
	 * Like setAjpv13Port, the value is written directly and any failure is only printed.
	 */
	public void setAjpv13Enabled(String domainName, String serverName, boolean ajpv13Enabled) {
		MBeanFactory factory = getMBeanFactory(domainName, serverName);
		try {
			final HTTPResourceMOMBean httpMBean = factory.getHTTPResourceMOMBean();
			httpMBean.setAjpv13Enabled(ajpv13Enabled);
		} catch (Exception e) {
			e.printStackTrace();
		}
	}
	

	/**
	 * Nothing to set up here; the MBean server is obtained in setSessionContext instead.
	 */
	public void ejbCreate() {}

	/**
	 * The cast requires the container's own DefaultSessionContext. Its management service supplies
	 * the MBean server that every factory built afterwards by this bean will use.
	 */
	public void setSessionContext(SessionContext ctx) {
		sessionContext = ctx;
		mbeanServer = ((DefaultSessionContext)ctx).getJ2EEManagementService().getMBeanServer();
	}

	/**
	 * getMBeanFactory and findChildNames reach the server through this accessor, and being
	 * protected it can be overridden by a subclass.
	 */
	protected MBeanServer getMBeanServer() {
		return mbeanServer;
	}
	
	/**
	 * The lifecycle callbacks are empty: the factory cache and the MBean server reference are
	 * neither released nor rebuilt on remove, activate or passivate.
	 */
	public void ejbRemove() throws EJBException, RemoteException {}
	public void ejbActivate() throws EJBException, RemoteException {}
	public void ejbPassivate() throws EJBException, RemoteException {}

}
