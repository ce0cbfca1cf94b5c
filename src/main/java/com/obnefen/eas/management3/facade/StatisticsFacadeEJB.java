/*
 * Session bean that answers thread pool, JVM and JDBC pool statistics queries for a named domain
 * and server. Each query resolves an MBeanFactory for that domain and server pair from a
 * per-instance cache, building it on first use with the MBean server captured in
 * setSessionContext, so the container must call setSessionContext before any query. The factory
 * yields the statistics kernlet bean, which is cast to Statistics and asked for the requested
 * list. Any exception along that path is printed and turned into an empty list, so callers never
 * see an exception from these queries. The remaining lifecycle methods do nothing.
 */
package com.obnefen.eas.management3.facade;

import com.obnefen.eas.api.management.model.Statistics;
import com.obnefen.eas.api.mbeans.factory.MBeanFactory;
import com.obnefen.eas.ejb.mop.DefaultSessionContext;
import com.obnefen.eas.management3.kernlet.StatisticsKernletMOMBean;

import java.rmi.RemoteException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.ejb.EJBException;
import javax.ejb.SessionBean;
import javax.ejb.SessionContext;
import javax.management.MBeanServer;

import org.apache.log4j.Category;

public class StatisticsFacadeEJB implements SessionBean
{
    // MBean factories, cached per domain and server name
    protected Map mbeanFactoryMap = new HashMap();
    protected MBeanFactory getMBeanFactory( String domainName, String serverName )
    {
        // The cache key joins both names with a colon, so domain "d" and server "s" give "d:s",
        // and a later call with the same pair reuses that factory.
        MBeanFactory result = (MBeanFactory) mbeanFactoryMap.get( domainName + ":" + serverName );
        if( result == null ) {
            // Built with whatever server setSessionContext stored; if that has not run yet, the
            // factory receives null.
            result = new MBeanFactory( domainName, serverName, getMBeanServer() );
            mbeanFactoryMap.put( domainName + ":" + serverName, result );
        }
        return result;
    }

    public List getThreadpoolStatistics( String domainName, String serverName, String name )
    {
        try {
            MBeanFactory mbf = getMBeanFactory( domainName, serverName );
            StatisticsKernletMOMBean svc = mbf.getStatisticsKernletMOMBean();
            // The cast throws ClassCastException if the returned bean does not implement
            // Statistics; the catch below handles that like any other failure.
            return ((Statistics) svc).getThreadpoolStatistics( name );
        }
        catch(Exception e ) {
            e.printStackTrace();
            // On any failure the caller gets a new empty list instead of an exception, the same
            // shape as a query that found nothing.
            return new ArrayList();
        }
    }

    public List getJVMStatistics( String domainName, String serverName )
    {
        try {
            MBeanFactory mbf = getMBeanFactory( domainName, serverName );
            StatisticsKernletMOMBean svc = mbf.getStatisticsKernletMOMBean();
            return ((Statistics) svc).getJVMStatistics();
        }
        catch(Exception e ) {
            e.printStackTrace();
            return new ArrayList();
        }
    }

    public List getJDBCPoolStatistics( String domainName, String serverName, String pooledDSName )
    {
        try {
            MBeanFactory mbf = getMBeanFactory( domainName, serverName );
            StatisticsKernletMOMBean svc = mbf.getStatisticsKernletMOMBean();
            return ((Statistics) svc).getJDBCPoolStatistics( pooledDSName );
        }
        catch(Exception e ) {
            e.printStackTrace();
            return new ArrayList();
        }
    }

    /**
     * No setup is needed here: the MBean server comes from setSessionContext, and factories are
     * created lazily on the first query for each domain and server pair.
     */
    public void ejbCreate()
    {
    }

    protected MBeanServer mbeanServer;
    protected SessionContext sessionContext;

    public void setSessionContext(SessionContext ctx)
    {
        this.sessionContext = ctx;
        // The MBean server is fetched once here and reused by every factory built afterwards. The
        // cast throws ClassCastException if the container supplies another SessionContext type.
        this.mbeanServer = ((DefaultSessionContext) ctx).getJ2EEManagementService().getMBeanServer();
    }

    protected MBeanServer getMBeanServer()
    {
        return mbeanServer;
    }

    public void ejbRemove() throws EJBException, RemoteException
    {
    }

    public void ejbActivate() throws EJBException, RemoteException
    {
    }

    public void ejbPassivate() throws EJBException, RemoteException
    {
    }
    private static final Category log = Category.getInstance(StatisticsFacadeEJB.class);
}
