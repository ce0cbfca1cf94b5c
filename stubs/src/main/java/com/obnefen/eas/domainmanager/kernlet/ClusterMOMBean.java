package com.obnefen.eas.domainmanager.kernlet;

import com.obnefen.eas.api.management.model.Cluster;

/** Stand-in for the application server: a cluster MBean. */
public interface ClusterMOMBean extends Cluster {
}
