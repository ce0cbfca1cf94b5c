/*
 * Stand-in for the application server's kernel: the base of a kernlet. The kernel hands in the preferences and the
 * management service, then drives the lifecycle init, configure, start, stop, destroy.
 */
package com.obnefen.eas.util;

import com.obnefen.eas.api.service.J2EEManagementService;
import com.obnefen.eas.threadpool.ThreadPool;
import com.obnefen.eas.util.prefs.ObnefenPreferences;
import com.obnefen.kernlet.KernletConfigurationException;
import com.obnefen.kernlet.KernletDestroyException;
import com.obnefen.kernlet.KernletInitException;
import com.obnefen.kernlet.KernletStartException;
import com.obnefen.kernlet.KernletStopException;

public abstract class AbstractEASKernlet {
    protected ObnefenPreferences preferences;
    protected J2EEManagementService managementService;
    protected String name;

    public void setName(String name) {
        this.name = name;
    }

    public void setKernelContext(ObnefenPreferences preferences, J2EEManagementService managementService) {
        this.preferences = preferences;
        this.managementService = managementService;
    }

    public void init() throws KernletInitException { doInit(); }
    public void configure() throws KernletConfigurationException { doConfigure(); }
    public void start() throws KernletStartException { doStart(); }
    public void stop() throws KernletStopException { doStop(); }
    public void destroy() throws KernletDestroyException { doDestroy(); }

    protected void doInit() throws KernletInitException {}
    protected void doConfigure() throws KernletConfigurationException {}
    protected void doReConfigure() throws KernletConfigurationException {}
    protected void doStart() throws KernletStartException {}
    protected void doStop() throws KernletStopException {}
    protected void doDestroy() throws KernletDestroyException {}

    protected ThreadPool getThreadPool(String name) {
        return managementService.getThreadPool(name);
    }

    protected J2EEManagementService getJ2EEManagementService() {
        return managementService;
    }
}
