/*
 * Mutable description of a system container: naming, the file monitoring switch and interval, a
 * security realm name, a volume inflate strategy, a class loader isolation level, a state, a run
 * level and a kernel-container flag. Every numeric field is a plain int with no range check, and
 * strings are stored as given.
 */
package com.obnefen.eas.management3.datamodel;

public class SystemContainer
{
    protected String name;
    protected String description;
    /**
     * Kept separate from fileMonitoringEnabled, so setting an interval does not switch monitoring
     * on.
     */
    protected int fileMonitoringInterval;
    /**
     * Refers to a realm only by name, as a String, rather than holding a SecurityRealm.
     */
    protected String securityRealm;
    /**
     * Free-form string; no set of allowed strategies is enforced here.
     */
    protected String volumeInflateStrategy;
    /**
     * Like state and containerRunLevel, this int code has no constants or checks in this class, so
     * any int is accepted.
     */
    protected int classLoaderIsolationLevel;
    protected int state;
    protected boolean fileMonitoringEnabled;
    protected int containerRunLevel;
    protected boolean kernelContainer;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public int getFileMonitoringInterval() {
        return fileMonitoringInterval;
    }

    public void setFileMonitoringInterval(int fileMonitoringInterval) {
        this.fileMonitoringInterval = fileMonitoringInterval;
    }

    public String getSecurityRealm() {
        return securityRealm;
    }

    public void setSecurityRealm(String securityRealm) {
        this.securityRealm = securityRealm;
    }

    public String getVolumeInflateStrategy() {
        return volumeInflateStrategy;
    }

    public void setVolumeInflateStrategy(String volumeInflateStrategy) {
        this.volumeInflateStrategy = volumeInflateStrategy;
    }

    public int getClassLoaderIsolationLevel() {
        return classLoaderIsolationLevel;
    }

    public void setClassLoaderIsolationLevel(int classLoaderIsolationLevel) {
        this.classLoaderIsolationLevel = classLoaderIsolationLevel;
    }

    public int getState() {
        return state;
    }

    public void setState(int state) {
        this.state = state;
    }

    public boolean isFileMonitoringEnabled() {
        return fileMonitoringEnabled;
    }

    public void setFileMonitoringEnabled(boolean fileMonitoringEnabled) {
        this.fileMonitoringEnabled = fileMonitoringEnabled;
    }

    public int getContainerRunLevel() {
        return containerRunLevel;
    }

    public void setContainerRunLevel(int containerRunLevel) {
        this.containerRunLevel = containerRunLevel;
    }

    public boolean isKernelContainer() {
        return kernelContainer;
    }

    public void setKernelContainer(boolean kernelContainer) {
        this.kernelContainer = kernelContainer;
    }
}
