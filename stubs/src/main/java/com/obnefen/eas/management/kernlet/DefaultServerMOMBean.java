package com.obnefen.eas.management.kernlet;

import com.obnefen.eas.api.management.model.J2EEServer;

/** Stand-in for the application server: a server MBean. */
public interface DefaultServerMOMBean extends J2EEServer {
    String[] getSystemContainerNames();
    String[] getJavaVMNames();
}
