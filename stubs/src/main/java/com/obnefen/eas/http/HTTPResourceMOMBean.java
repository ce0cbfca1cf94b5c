/* Stand-in for the application server: the HTTP resource MBean. */
package com.obnefen.eas.http;

public interface HTTPResourceMOMBean {
    String[] getEndpointNames();
    int getAjpv13Port();
    void setAjpv13Port(int ajpv13Port);
    boolean isAjpv13Enabled();
    void setAjpv13Enabled(boolean ajpv13Enabled);
}
