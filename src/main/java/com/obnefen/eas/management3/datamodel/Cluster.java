/*
 * Mutable holder for a cluster's name, system name, description and replication level.
 */
package com.obnefen.eas.management3.datamodel;

public class Cluster
{
    protected String name;
    protected String systemName;
    protected String description;
    /**
     * Boxed Integer, so an unset level reads as null rather than 0. Callers that unbox it must
     * check for null first.
     */
    protected Integer replicationLevel;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getSystemName() {
        return systemName;
    }

    public void setSystemName(String systemName) {
        this.systemName = systemName;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public Integer getReplicationLevel() {
        return replicationLevel;
    }

    public void setReplicationLevel(Integer replicationLevel) {
        this.replicationLevel = replicationLevel;
    }
}
