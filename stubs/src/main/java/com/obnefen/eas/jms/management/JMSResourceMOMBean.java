package com.obnefen.eas.jms.management;

/** Stand-in for the application server: the JMS resource MBean. */
public interface JMSResourceMOMBean {
    String[] getConnectionFactoryNames();
    String[] getDestinationNames();
}
