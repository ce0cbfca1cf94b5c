/*
 * Mutable description of a data source: its name, description, driver class and JNDI name, two
 * property sets and driver property metadata. It refers to a CMP type mapping only by a String
 * name, not by object. Both Properties fields and the DriverPropertyInfo array are stored and
 * returned as the very objects passed in, and each is null until set.
 */
package com.obnefen.eas.management3.datamodel;

import com.obnefen.eas.api.management.model.DriverPropertyInfo;

import java.util.Properties;

public class DataSource
{
    protected String name;
    /**
     * Holds a mapping's name. It links to a CMPTypeMapping only if some caller matches this string
     * against a mapping's name.
     */
    protected String cmpTypeMapping;
    protected String description;
    protected String driverClass;
    protected String jndiName;
    protected Properties properties;
    protected Properties dataSourceLoaderProperties;
    /**
     * Null until set. The setter keeps the caller's array, not a copy, so later edits to its
     * elements show here.
     */
    protected DriverPropertyInfo[] driverPropertyInfo;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getCmpTypeMapping() {
        return cmpTypeMapping;
    }

    public void setCmpTypeMapping(String cmpTypeMapping) {
        this.cmpTypeMapping = cmpTypeMapping;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public String getDriverClass() {
        return driverClass;
    }

    public void setDriverClass(String driverClass) {
        this.driverClass = driverClass;
    }

    public String getJndiName() {
        return jndiName;
    }

    public void setJndiName(String jndiName) {
        this.jndiName = jndiName;
    }

    public Properties getProperties() {
        return properties;
    }

    public void setProperties(Properties properties) {
        this.properties = properties;
    }

    public Properties getDataSourceLoaderProperties() {
        return dataSourceLoaderProperties;
    }

    public void setDataSourceLoaderProperties(Properties dataSourceLoaderProperties) {
        this.dataSourceLoaderProperties = dataSourceLoaderProperties;
    }

    public DriverPropertyInfo[] getDriverPropertyInfo() {
        return driverPropertyInfo;
    }

    public void setDriverPropertyInfo(DriverPropertyInfo[] driverPropertyInfo) {
        this.driverPropertyInfo = driverPropertyInfo;
    }
}
