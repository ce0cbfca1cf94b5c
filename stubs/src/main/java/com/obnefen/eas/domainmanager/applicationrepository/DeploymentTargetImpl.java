/* Stand-in for the application server: a server and system container to deploy to. */
package com.obnefen.eas.domainmanager.applicationrepository;

import com.obnefen.eas.api.applicationrepository.DeploymentTarget;

public class DeploymentTargetImpl implements DeploymentTarget {
    protected String serverName;
    protected String systemName;

    public DeploymentTargetImpl(String serverName, String systemName) {
        this.serverName = serverName;
        this.systemName = systemName;
    }

    public String getServerName() { return serverName; }
    public String getSystemName() { return systemName; }
}
