/* Stand-in for the application server: a server MBean. */
package com.obnefen.eas.management.kernlet;

import com.obnefen.eas.api.management.model.J2EEServer;

public interface DefaultServerMOMBean extends J2EEServer {
    String[] getSystemContainerNames();
    String[] getJavaVMNames();
}
