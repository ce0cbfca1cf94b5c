/*
 * Mutable description of one HTTP endpoint: naming, default and virtual host, separate HTTP and
 * HTTPS ports and backlogs, and on/off flags for HTTP, HTTPS and AJP 1.3. It also holds the key
 * store name, trust store name and SSL protocol, plus four requirement flags. No setter checks a
 * value or any relation between fields. For example, HTTPS can be enabled while keystoreName is
 * still null, and ports are not checked against the 0 to 65535 range.
 */
package com.obnefen.eas.management3.datamodel;

public class HTTPEndPoint
{
    protected String name;
    protected String description;
    protected String defaultHost;
    /**
     * Each protocol keeps its own port and backlog pair, so changing the HTTP values leaves the
     * HTTPS ones untouched. All four read 0 until set.
     */
    protected int httpBacklog;
    protected int httpPort;
    protected int httpsBacklog;
    protected int httpsPort;
    protected String virtualHost;
    /**
     * The three enable flags are stored independently, and a state where all three are false is
     * accepted.
     */
    protected boolean ajpv13Enabled;
    protected boolean httpEnabled;
    protected boolean httpsEnabled;
    /**
     * Stores are held as String names, not as loaded key or trust stores.
     */
    protected String keystoreName;
    protected String truststoreName;
    /**
     * Free-form string with no check that it names a protocol the platform supports.
     */
    protected String sslProtocol;
    /**
     * The four require flags default to false, and nothing in this class ties them to
     * httpsEnabled.
     */
    protected boolean requireConfidentiality;
    protected boolean requireIntegrity;
    protected boolean requireTrustInClient;
    protected boolean requireTrustInServer;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public String getDefaultHost() {
        return defaultHost;
    }

    public void setDefaultHost(String defaultHost) {
        this.defaultHost = defaultHost;
    }

    public int getHttpBacklog() {
        return httpBacklog;
    }

    public void setHttpBacklog(int httpBacklog) {
        this.httpBacklog = httpBacklog;
    }

    public int getHttpPort() {
        return httpPort;
    }

    /**
     * Stored as given. Nothing here compares it with httpsPort, so both may hold the same number.
     */
    public void setHttpPort(int httpPort) {
        this.httpPort = httpPort;
    }

    public int getHttpsBacklog() {
        return httpsBacklog;
    }

    public void setHttpsBacklog(int httpsBacklog) {
        this.httpsBacklog = httpsBacklog;
    }

    public int getHttpsPort() {
        return httpsPort;
    }

    public void setHttpsPort(int httpsPort) {
        this.httpsPort = httpsPort;
    }

    public String getVirtualHost() {
        return virtualHost;
    }

    public void setVirtualHost(String virtualHost) {
        this.virtualHost = virtualHost;
    }

    public boolean isAjpv13Enabled() {
        return ajpv13Enabled;
    }

    public void setAjpv13Enabled(boolean ajpv13Enabled) {
        this.ajpv13Enabled = ajpv13Enabled;
    }

    public boolean isHttpEnabled() {
        return httpEnabled;
    }

    public void setHttpEnabled(boolean httpEnabled) {
        this.httpEnabled = httpEnabled;
    }

    public boolean isHttpsEnabled() {
        return httpsEnabled;
    }

    public void setHttpsEnabled(boolean httpsEnabled) {
        this.httpsEnabled = httpsEnabled;
    }

    public String getKeystoreName() {
        return keystoreName;
    }

    public void setKeystoreName(String keystoreName) {
        this.keystoreName = keystoreName;
    }

    public String getTruststoreName() {
        return truststoreName;
    }

    public void setTruststoreName(String truststoreName) {
        this.truststoreName = truststoreName;
    }

    public String getSslProtocol() {
        return sslProtocol;
    }

    public void setSslProtocol(String sslProtocol) {
        this.sslProtocol = sslProtocol;
    }

    public boolean isRequireConfidentiality() {
        return requireConfidentiality;
    }

    public void setRequireConfidentiality(boolean requireConfidentiality) {
        this.requireConfidentiality = requireConfidentiality;
    }

    public boolean isRequireIntegrity() {
        return requireIntegrity;
    }

    public void setRequireIntegrity(boolean requireIntegrity) {
        this.requireIntegrity = requireIntegrity;
    }

    public boolean isRequireTrustInClient() {
        return requireTrustInClient;
    }

    public void setRequireTrustInClient(boolean requireTrustInClient) {
        this.requireTrustInClient = requireTrustInClient;
    }

    public boolean isRequireTrustInServer() {
        return requireTrustInServer;
    }

    public void setRequireTrustInServer(boolean requireTrustInServer) {
        this.requireTrustInServer = requireTrustInServer;
    }
}
