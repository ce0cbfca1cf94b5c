/* Stand-in for the application server: the domain MBean; an upload is written to uploads/SERVER/ under the config dir. */
package com.obnefen.eas.standin;

import com.obnefen.eas.util.Util;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.util.Arrays;

public class DomainStandIn extends StandInMBean {
    public DomainStandIn(StandInHost host) {
        super(host);
    }

    public void uploadFile(String fileName, String serverName, byte[] data) throws IOException {
        if (!Arrays.asList(values("ServerNames")).contains(serverName)) {
            throw new IllegalArgumentException("No server " + serverName + " in the domain");
        }
        File file = new File(new File(Util.getConfigDir(), "uploads/" + serverName), fileName);
        file.getParentFile().mkdirs();
        Files.write(file.toPath(), data);
    }
}
