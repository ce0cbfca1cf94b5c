/*
 * Mutable description of a pooled data source. It holds two JNDI names (dataSourceJndiName and its
 * own jndiName), a maximum pool size and connection-test settings. Every value is stored as given,
 * with no validation.
 */
package com.obnefen.eas.management3.datamodel;

public class PooledDataSource
{
    protected String name;
    /**
     * A String reference, not a DataSource object, so nothing here checks that the name resolves.
     */
    protected String dataSourceJndiName;
    protected String description;
    protected String jndiName;
    /**
     * Plain int; 0 until set and not range-checked.
     */
    protected int maxPoolSize;
    /**
     * Int whose unit this class does not state; 0 until set.
     */
    protected int connectionTestInterval;
    /**
     * Free-form text stored as given; null until set.
     */
    protected String connectionTestStatement;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getDataSourceJndiName() {
        return dataSourceJndiName;
    }

    public void setDataSourceJndiName(String dataSourceJndiName) {
        this.dataSourceJndiName = dataSourceJndiName;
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

    public int getMaxPoolSize() {
        return maxPoolSize;
    }

    public void setMaxPoolSize(int maxPoolSize) {
        this.maxPoolSize = maxPoolSize;
    }

    public int getConnectionTestInterval() {
        return connectionTestInterval;
    }

    public void setConnectionTestInterval(int connectionTestInterval) {
        this.connectionTestInterval = connectionTestInterval;
    }

    public String getConnectionTestStatement() {
        return connectionTestStatement;
    }

    public void setConnectionTestStatement(String connectionTestStatement) {
        this.connectionTestStatement = connectionTestStatement;
    }
}
