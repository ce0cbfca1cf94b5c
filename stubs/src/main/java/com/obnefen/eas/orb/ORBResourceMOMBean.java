package com.obnefen.eas.orb;

/** Stand-in for the application server: the ORB resource MBean. */
public interface ORBResourceMOMBean {
    String getThreadPoolName();
    String getAcceptorThreadPoolName();
}
