/* Stand-in for the application server: the management model of a cluster. */
package com.obnefen.eas.api.management.model;

public interface Cluster {
    String getSystemContainerName();
    String getDescription();
    int getReplicationLevel();
    String[] getClusterMemberNames();
}
