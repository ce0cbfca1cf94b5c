/* Stand-in for the application server: a security realm MBean. */
package com.obnefen.eas.security;

import java.util.Properties;

public interface SecurityRealmMOMBean {
    String getDescription();
    String getRealmClass();
    Properties getExtraPrefs();
    String[] getUserPrincipals();
    String[] getGroupPrincipals();
    String[] getMembers(String group);
    String[] getGroups(String user);
    String getUserPrincipal(String name);
    String getGroupPrincipal(String name);
}
