package com.obnefen.eas.jms.management;

/** Stand-in for the application server: a JMS connection factory MBean. */
public interface JMSConnectionFactoryMOMBean {
    String getClientID();
    String getDescription();
    String getPassword();
    String getUserName();
    String getType();
    String getJndiName();
}
