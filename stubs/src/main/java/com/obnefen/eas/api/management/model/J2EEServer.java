/* Stand-in for the application server: the management model of a server. */
package com.obnefen.eas.api.management.model;

public interface J2EEServer {
    String getServerVersion();
    String getServerHost();
    String getDomainDir();
    boolean getDebugMode();
    boolean getDevelopmentMode();
}
