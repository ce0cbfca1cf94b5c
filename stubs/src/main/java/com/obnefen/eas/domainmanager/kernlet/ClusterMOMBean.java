/* Stand-in for the application server: a cluster MBean. */
package com.obnefen.eas.domainmanager.kernlet;

import com.obnefen.eas.api.management.model.Cluster;

public interface ClusterMOMBean extends Cluster {
}
