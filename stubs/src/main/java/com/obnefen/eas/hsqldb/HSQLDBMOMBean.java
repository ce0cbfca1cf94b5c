package com.obnefen.eas.hsqldb;

/** Stand-in for the application server: the embedded database MBean. */
public interface HSQLDBMOMBean {
    boolean isEnabled();
    String getAddress();
    int getPort();
}
