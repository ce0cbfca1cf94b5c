/*
 * Holds whether an HSQLDB server is enabled, plus its address and port.
 */
package com.obnefen.eas.management3.datamodel;

public class HSQLDB
{
    protected boolean enabled;
    protected String address;
    /**
     * Plain int with no range check; it reads 0 until setPort is called.
     */
    protected int port;

    public boolean isEnabled() {
        return enabled;
    }

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public int getPort() {
        return port;
    }

    public void setPort(int port) {
        this.port = port;
    }
}
