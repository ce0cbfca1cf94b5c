/*
 * Mutable description of a mail configuration: name, description, JNDI name, and the sender
 * address, host and user strings.
 */
package com.obnefen.eas.management3.datamodel;

public class MailConfiguration
{
    protected String name;
    protected String description;
    protected String jndiName;
    /**
     * Stored as a plain string; its address syntax is not checked.
     */
    protected String mailFrom;
    /**
     * Host only; the class has no port field.
     */
    protected String mailHost;
    /**
     * A user name string. This class has no matching password field.
     */
    protected String mailUser;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public String getJndiName() {
        return jndiName;
    }

    public void setJndiName(String jndiName) {
        this.jndiName = jndiName;
    }

    public String getMailFrom() {
        return mailFrom;
    }

    public void setMailFrom(String mailFrom) {
        this.mailFrom = mailFrom;
    }

    public String getMailHost() {
        return mailHost;
    }

    public void setMailHost(String mailHost) {
        this.mailHost = mailHost;
    }

    public String getMailUser() {
        return mailUser;
    }

    public void setMailUser(String mailUser) {
        this.mailUser = mailUser;
    }
}
