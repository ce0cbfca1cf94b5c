package com.obnefen.eas.api.management.model;

/** Stand-in for the application server: the management model of a server. */
public interface J2EEServer {
    String getServerVersion();
    String getServerHost();
    String getDomainDir();
    boolean getDebugMode();
    boolean getDevelopmentMode();
}
