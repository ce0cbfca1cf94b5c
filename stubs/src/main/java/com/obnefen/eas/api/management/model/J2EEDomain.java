/* Stand-in for the application server: the management model of a domain. */
package com.obnefen.eas.api.management.model;

public interface J2EEDomain {
    String[] getServerNames();
    String[] getClusterNames();
}
