/*
 * Mutable description of a JMS connection factory: name, client ID, description, user name and
 * password, a type string and a JNDI name.
 */
package com.obnefen.eas.management3.datamodel;

public class JMSConnectionFactory
{
    protected String name;
    /**
     * Null until set, and not checked for uniqueness.
     */
    protected String clientID;
    protected String description;
    /**
     * Held as a plain String and returned unchanged by getPassword.
     */
    protected String password;
    protected String userName;
    /**
     * Free-form string; no set of allowed values is enforced here.
     */
    protected String type;
    protected String jndiName;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getClientID() {
        return clientID;
    }

    public void setClientID(String clientID) {
        this.clientID = clientID;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public String getPassword() {
        return password;
    }

    public void setPassword(String password) {
        this.password = password;
    }

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getJndiName() {
        return jndiName;
    }

    public void setJndiName(String jndiName) {
        this.jndiName = jndiName;
    }
}
