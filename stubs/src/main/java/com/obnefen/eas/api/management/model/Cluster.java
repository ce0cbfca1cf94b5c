package com.obnefen.eas.api.management.model;

/** Stand-in for the application server: the management model of a cluster. */
public interface Cluster {
    String getSystemContainerName();
    String getDescription();
    int getReplicationLevel();
    String[] getClusterMemberNames();
}
