/* Stand-in for the application server: the application repository, its entries "server/system/application/version[/active]". */
package com.obnefen.eas.standin;

import com.obnefen.eas.api.applicationrepository.ApplicationRepositoryEntry;
import com.obnefen.eas.api.applicationrepository.DeploymentTarget;

import java.util.ArrayList;
import java.util.List;
import java.util.Properties;

public class RepositoryStandIn extends StandInMBean {
    public RepositoryStandIn(StandInHost host) {
        super(host);
    }

    public ApplicationRepositoryEntry[] list(String server) {
        List entries = new ArrayList();
        String[] all = values("Entries");
        for (int i = 0; i < all.length; i++) {
            String[] parts = all[i].split("/");
            if (parts[0].equals(server)) {
                entries.add(new ApplicationRepositoryEntry(parts[0], parts[1], parts[2], parts[3], parts.length > 4 && parts[4].equals("active")));
            }
        }
        return (ApplicationRepositoryEntry[]) entries.toArray(new ApplicationRepositoryEntry[0]);
    }

    public Properties getProperties(DeploymentTarget target, String application, String version) {
        return properties("Properties." + target.getServerName() + "/" + target.getSystemName() + "/" + application + "/" + version);
    }
}
