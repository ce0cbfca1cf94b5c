package com.obnefen.eas.api.applicationrepository;

/** Stand-in for the application server: where an application is deployed. */
public interface DeploymentTarget {
    String getServerName();
    String getSystemName();
}
