/* Stand-in for the application server: a JMS destination MBean. */
package com.obnefen.eas.jms.management;

public interface JMSDestinationMOMBean {
    String getErrorDestination();
    String getDescription();
    int getMaxRetransmit();
    int getRetransmitDelay();
    String getType();
    String getJndiName();
}
