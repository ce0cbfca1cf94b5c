/* Stand-in for the application server: a system container MBean. */
package com.obnefen.eas.systemcontainer;

import com.obnefen.eas.api.management.model.StateManageable;

public interface J2EESystemContainerMOMBean extends StateManageable {
    String getDescription();
    int getFileMonitoringInterval();
    String getSecurityRealm();
    String getVolumeInflateStrategy();
    int getClassLoaderIsolationLevel();
    boolean isFileMonitoringEnabled();
    int getContainerRunLevel();
    boolean isKernelContainer();
}
