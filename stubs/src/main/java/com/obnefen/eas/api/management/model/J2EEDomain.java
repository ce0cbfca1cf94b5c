package com.obnefen.eas.api.management.model;

/** Stand-in for the application server: the management model of a domain. */
public interface J2EEDomain {
    String[] getServerNames();
    String[] getClusterNames();
}
