/* Stand-in for the application server: the JMS resource MBean. */
package com.obnefen.eas.jms.management;

public interface JMSResourceMOMBean {
    String[] getConnectionFactoryNames();
    String[] getDestinationNames();
}
