/* Stand-in for the application server: the domain MBean. */
package com.obnefen.eas.domainmanager.kernlet;

import com.obnefen.eas.api.management.model.J2EEDomain;
import java.io.IOException;

public interface J2EEDomainMOMBean extends J2EEDomain {
    void uploadFile(String fileName, String serverName, byte[] data) throws IOException;
}
