/* Stand-in for the application server: a JMS connection factory MBean. */
package com.obnefen.eas.jms.management;

public interface JMSConnectionFactoryMOMBean {
    String getClientID();
    String getDescription();
    String getPassword();
    String getUserName();
    String getType();
    String getJndiName();
}
