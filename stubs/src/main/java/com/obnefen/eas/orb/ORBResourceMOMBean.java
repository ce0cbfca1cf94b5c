/* Stand-in for the application server: the ORB resource MBean. */
package com.obnefen.eas.orb;

public interface ORBResourceMOMBean {
    String getThreadPoolName();
    String getAcceptorThreadPoolName();
}
