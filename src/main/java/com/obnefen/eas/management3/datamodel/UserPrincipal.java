/*
 * User name paired with the names of its groups. The groups array is kept and returned as given
 * and is null until set.
 */
package com.obnefen.eas.management3.datamodel;

public class UserPrincipal
{
    protected String userName;
    protected String[] groups;

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public String[] getGroups() {
        return groups;
    }

    public void setGroups(String[] groups) {
        this.groups = groups;
    }
}
