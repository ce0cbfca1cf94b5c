/*
 * Plain mutable holder for two thread pool names, a general one and one for acceptors, each stored
 * and returned by a matching getter and setter.
 */
package com.obnefen.eas.management3.datamodel;

public class ORB
{
    /**
     * Both names stay null until their setters run.
     */
    protected String threadPoolName;
    protected String acceptorThreadPoolName;

    public String getAcceptorThreadPoolName() {
        return acceptorThreadPoolName;
    }

    public void setAcceptorThreadPoolName( String acceptorThreadPoolName ) {
        this.acceptorThreadPoolName = acceptorThreadPoolName;
    }

    public String getThreadPoolName() {
        return threadPoolName;
    }

    public void setThreadPoolName(String threadPoolName) {
        this.threadPoolName = threadPoolName;
    }
}
