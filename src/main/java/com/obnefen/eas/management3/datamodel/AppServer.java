/*
 * Plain mutable holder for an application server's name, version, host name, domain directory and
 * two mode flags. Each getter returns whatever was last set; nothing is checked, so unset strings
 * read as null and unset flags as false.
 */
package com.obnefen.eas.management3.datamodel;

public class AppServer
{
    protected String name;
    protected String version;
    protected String hostName;
    protected String domainDir;
    /**
     * The two mode flags are independent of each other, and the class does not link either one to
     * the other fields.
     */
    protected boolean debugMode;
    protected boolean developmentMode;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getVersion() {
        return version;
    }

    public void setVersion(String version) {
        this.version = version;
    }

    public String getHostName() {
        return hostName;
    }

    public void setHostName(String hostName) {
        this.hostName = hostName;
    }

    public String getDomainDir() {
        return domainDir;
    }

    public void setDomainDir(String domainDir) {
        this.domainDir = domainDir;
    }

    public boolean isDebugMode() {
        return debugMode;
    }

    public void setDebugMode(boolean debugMode) {
        this.debugMode = debugMode;
    }

    public boolean isDevelopmentMode() {
        return developmentMode;
    }

    public void setDevelopmentMode(boolean developmentMode) {
        this.developmentMode = developmentMode;
    }
}
