/* Stand-in for the application server: one property a JDBC driver takes, as the console reads it. */
package com.obnefen.eas.api.management.model;

public class DriverPropertyInfo {
    protected String name;
    protected String value;
    protected String description;
    protected boolean required;
    protected String[] choices;

    public DriverPropertyInfo(java.sql.DriverPropertyInfo info) {
        name = info.name;
        value = info.value;
        description = info.description;
        required = info.required;
        choices = info.choices;
    }

    public String getName() {
        return name;
    }

    public String getValue() {
        return value;
    }

    public String getDescription() {
        return description;
    }

    public boolean isRequired() {
        return required;
    }

    public String[] getChoices() {
        return choices;
    }
}
