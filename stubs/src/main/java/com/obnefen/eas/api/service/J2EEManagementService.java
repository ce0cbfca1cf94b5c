/* Stand-in for the application server: the management service the kernel hands to kernlets and EJBs. */
package com.obnefen.eas.api.service;

import com.obnefen.eas.threadpool.ThreadPool;

import java.util.Map;

import javax.management.MBeanServer;

public class J2EEManagementService {
    protected MBeanServer mbeanServer;
    protected String serverNamePart;
    protected Map threadPools;

    public J2EEManagementService(MBeanServer mbeanServer, String serverNamePart, Map threadPools) {
        this.mbeanServer = mbeanServer;
        this.serverNamePart = serverNamePart;
        this.threadPools = threadPools;
    }

    public MBeanServer getMBeanServer() {
        return mbeanServer;
    }

    public String getServerNamePart() {
        return serverNamePart;
    }

    public ThreadPool getThreadPool(String name) {
        return (ThreadPool) threadPools.get(name);
    }
}
