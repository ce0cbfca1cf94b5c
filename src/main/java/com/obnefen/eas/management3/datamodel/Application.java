/*
 * Mutable holder for one application's names, its server and system names, the active version and
 * a list of version strings. Unlike the scalar fields, the version list starts out empty rather
 * than null and grows only through addVersion.
 */
package com.obnefen.eas.management3.datamodel;

import java.util.ArrayList;
import java.util.List;

public class Application
{
    protected String name;
    protected String displayName;
    protected String serverName;
    protected String systemName;
    protected String activeVersion;
    /**
     * Raw List of version strings. getVersions hands out this same list, so a caller that changes
     * it changes this object.
     */
    protected List versions = new ArrayList();

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getDisplayName() {
        return displayName;
    }

    public void setDisplayName(String displayName) {
        this.displayName = displayName;
    }

    public String getServerName() {
        return serverName;
    }

    public void setServerName(String serverName) {
        this.serverName = serverName;
    }

    public String getSystemName() {
        return systemName;
    }

    public void setSystemName(String systemName) {
        this.systemName = systemName;
    }

    public String getActiveVersion() {
        return activeVersion;
    }

    public void setActiveVersion(String activeVersion) {
        this.activeVersion = activeVersion;
    }

    public List getVersions() {
        return versions;
    }

    /**
     * Appends in call order without checking for duplicates or comparing against activeVersion.
     */
    public void addVersion(String version) {
        versions.add(version);
    }
}
