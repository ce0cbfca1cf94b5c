/*
 * Mutable description of a JMS destination: name, type, JNDI name, description and redelivery
 * settings.
 */
package com.obnefen.eas.management3.datamodel;

public class JMSDestination
{
    protected String name;
    /**
     * Holds another destination's name as a String. Nothing here checks that such a destination
     * exists or that it differs from this one.
     */
    protected String errorDestination;
    protected String description;
    /**
     * Plain int with no bound. It is 0 until set, and negative values are kept as given.
     */
    protected int maxRetransmit;
    /**
     * Stored as an int whose unit this class does not state, with no range check.
     */
    protected int retransmitDelay;
    protected String type;
    protected String jndiName;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getErrorDestination() {
        return errorDestination;
    }

    public void setErrorDestination(String errorDestination) {
        this.errorDestination = errorDestination;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public int getMaxRetransmit() {
        return maxRetransmit;
    }

    public void setMaxRetransmit(int maxRetransmit) {
        this.maxRetransmit = maxRetransmit;
    }

    public int getRetransmitDelay() {
        return retransmitDelay;
    }

    public void setRetransmitDelay(int retransmitDelay) {
        this.retransmitDelay = retransmitDelay;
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
