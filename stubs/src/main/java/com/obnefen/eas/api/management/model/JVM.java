/* Stand-in for the application server: the management model of a Java VM. */
package com.obnefen.eas.api.management.model;

import java.util.List;
import javax.management.j2ee.statistics.JVMStats;

public interface JVM {
    String getJavaVendor();
    String getJavaVersion();
    List getVMThreadDump();
    List getSystemProperties();
    JVMStats getStats();
}
