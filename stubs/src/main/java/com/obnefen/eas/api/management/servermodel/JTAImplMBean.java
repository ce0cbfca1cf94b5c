package com.obnefen.eas.api.management.servermodel;

/** Stand-in for the application server: the transaction manager MBean. */
public interface JTAImplMBean {
    String getTMName();
    int getDefaultTransactionTimeout();
}
