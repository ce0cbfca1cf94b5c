/*
 * Mutable description of a security realm: name, description, the realm class name and a
 * Properties of extra preferences.
 */
package com.obnefen.eas.management3.datamodel;

import java.util.Properties;

public class SecurityRealm
{
    protected String name;
    protected String description;
    /**
     * A class name held as a String; nothing here loads or checks it.
     */
    protected String realmClass;
    /**
     * Stored and returned as the same Properties object; null until set.
     */
    protected Properties extraPrefs;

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

    public String getRealmClass() {
        return realmClass;
    }

    public void setRealmClass(String realmClass) {
        this.realmClass = realmClass;
    }

    public Properties getExtraPrefs() {
        return extraPrefs;
    }

    public void setExtraPrefs(Properties extraPrefs) {
        this.extraPrefs = extraPrefs;
    }
}
