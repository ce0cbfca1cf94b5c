/* Stand-in for the application server: the transaction manager MBean. */
package com.obnefen.eas.api.management.servermodel;

public interface JTAImplMBean {
    String getTMName();
    int getDefaultTransactionTimeout();
}
