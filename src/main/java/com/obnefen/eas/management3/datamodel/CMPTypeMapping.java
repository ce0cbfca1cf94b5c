/*
 * Named, described holder for a Properties type map. setTypeMap keeps the given object itself, so
 * later changes to that Properties show through getTypeMap, and the map is null until set.
 */
package com.obnefen.eas.management3.datamodel;

import java.util.Properties;

public class CMPTypeMapping
{
    protected String name;
    protected String description;
    protected Properties typeMap;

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

    public Properties getTypeMap() {
        return typeMap;
    }

    public void setTypeMap(Properties typeMap) {
        this.typeMap = typeMap;
    }
}
