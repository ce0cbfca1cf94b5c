/* Stand-in for the application server: where an application is deployed. */
package com.obnefen.eas.api.applicationrepository;

public interface DeploymentTarget {
    String getServerName();
    String getSystemName();
}
