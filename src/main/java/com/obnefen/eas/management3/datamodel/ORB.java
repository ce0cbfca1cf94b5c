package com.obnefen.eas.management3.datamodel;

public class ORB
{
    protected String threadPoolName;
    protected String acceptorThreadPoolName;

    public String getAcceptorThreadPoolName() {
        return acceptorThreadPoolName;
    }

    /**
     * The value is stored exactly as given, null included, under the field name spelled with "or".
     */
    public void setAcceptorThreadPoolName( String accepterThreadPoolName ) {
        this.acceptorThreadPoolName = accepterThreadPoolName;
    }

    public String getThreadPoolName() {
        return threadPoolName;
    }

    public void setThreadPoolName(String threadPoolName) {
        this.threadPoolName = threadPoolName;
    }
}
