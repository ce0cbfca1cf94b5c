/*
 * Group name paired with its member user names. The users array is kept and returned as given and
 * is null until set.
 */
package com.obnefen.eas.management3.datamodel;

public class GroupPrincipal
{
    protected String groupName;
    protected String[] users;

    public String getGroupName() {
        return groupName;
    }

    public void setGroupName(String groupName) {
        this.groupName = groupName;
    }

    public String[] getUsers() {
        return users;
    }

    public void setUsers(String[] users) {
        this.users = users;
    }
}
