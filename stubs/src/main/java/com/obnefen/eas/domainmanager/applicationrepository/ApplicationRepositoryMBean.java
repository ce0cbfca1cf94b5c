/* Stand-in for the application server: the repository of deployed applications. */
package com.obnefen.eas.domainmanager.applicationrepository;

import com.obnefen.eas.api.applicationrepository.ApplicationRepositoryEntry;
import com.obnefen.eas.api.applicationrepository.DeploymentTarget;
import java.util.Properties;

public interface ApplicationRepositoryMBean {
    ApplicationRepositoryEntry[] list(String server);
    Properties getProperties(DeploymentTarget target, String name, String version);
}
