/* Stand-in for the application server: a security realm MBean whose users and their groups are in the data file. */
package com.obnefen.eas.standin;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

public class RealmStandIn extends StandInMBean {
    public RealmStandIn(StandInHost host) {
        super(host);
    }

    public String[] getUserPrincipals() {
        return values("Users");
    }

    public String[] getGroups(String user) {
        return values("Groups." + user);
    }

    public String[] getGroupPrincipals() {
        Set groups = new LinkedHashSet();
        String[] users = getUserPrincipals();
        for (int i = 0; i < users.length; i++) {
            groups.addAll(Arrays.asList(getGroups(users[i])));
        }
        return (String[]) groups.toArray(new String[0]);
    }

    public String[] getMembers(String group) {
        List members = new ArrayList();
        String[] users = getUserPrincipals();
        for (int i = 0; i < users.length; i++) {
            if (Arrays.asList(getGroups(users[i])).contains(group)) {
                members.add(users[i]);
            }
        }
        return (String[]) members.toArray(new String[0]);
    }

    public String getUserPrincipal(String userName) {
        return Arrays.asList(getUserPrincipals()).contains(userName) ? userName : null;
    }

    public String getGroupPrincipal(String groupName) {
        return Arrays.asList(getGroupPrincipals()).contains(groupName) ? groupName : null;
    }
}
