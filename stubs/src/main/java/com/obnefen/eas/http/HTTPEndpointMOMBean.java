/* Stand-in for the application server: an HTTP endpoint MBean. */
package com.obnefen.eas.http;

public interface HTTPEndpointMOMBean {
    String getDescription();
    String getDefaultHost();
    int getHttpBacklog();
    int getHttpPort();
    int getHttpsBacklog();
    int getHttpsPort();
    String getVirtualHost();
    boolean isAjpv13Enabled();
    boolean isHttpEnabled();
    boolean isHttpsEnabled();
    String getKeystoreName();
    String getTruststoreName();
    String getSslProtocol();
    boolean isRequireConfidentiality();
    boolean isRequireIntegrity();
    boolean isRequireTrustInClient();
    boolean isRequireTrustInServer();
}
