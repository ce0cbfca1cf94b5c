/* Stand-in for the application server: the embedded database MBean. */
package com.obnefen.eas.hsqldb;

public interface HSQLDBMOMBean {
    boolean isEnabled();
    String getAddress();
    int getPort();
}
