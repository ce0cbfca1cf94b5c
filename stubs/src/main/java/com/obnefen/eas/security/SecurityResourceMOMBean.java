/* Stand-in for the application server: the security resource MBean. */
package com.obnefen.eas.security;

import java.rmi.RemoteException;
import java.security.KeyStore;

public interface SecurityResourceMOMBean {
    String[] getSecurityRealmNames();
    String[] getAvailableRealmClasses();
    void scanForRealmClasses();
    String[] getSSLKeyStoreNames();
    String[] getSSLTrustStoreNames();
    String[] getAllSSLKeyStoreNames();
    SSLKeyStore getSSLKeyStore(String name);
    KeyStore getKeyStore(SSLKeyStore keyStore) throws RemoteException;
    String getDefaultCrypt();
    void setDefaultCrypt(String defaultCrypt);
    String getDefaultHash();
    void setDefaultHash(String defaultHash);
    String getDefaultKeyExchange();
    void setDefaultKeyExchange(String defaultKeyExchange);
    String getDefaultKeymanager();
    void setDefaultKeymanager(String defaultKeymanager);
    String getDefaultKeystoreName();
    void setDefaultKeystoreName(String defaultKeystoreName);
    String getDefaultSslProtocol();
    void setDefaultSslProtocol(String defaultSslProtocol);
    String getDefaultTruststoreName();
    void setDefaultTruststoreName(String defaultTruststoreName);
    boolean isDefaultRequireConfidentiality();
    void setDefaultRequireConfidentiality(boolean defaultRequireConfidentiality);
    boolean isDefaultRequireIntegrity();
    void setDefaultRequireIntegrity(boolean defaultRequireIntegrity);
    boolean isDefaultRequireTrustInClient();
    void setDefaultRequireTrustInClient(boolean defaultRequireTrustInClient);
    boolean isDefaultRequireTrustInServer();
    void setDefaultRequireTrustInServer(boolean defaultRequireTrustInServer);
}
