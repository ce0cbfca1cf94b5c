/* Stand-in for the application server: a configured SSL key or trust store. */
package com.obnefen.eas.security;

import java.security.KeyStore;

public class SSLKeyStore {
    protected String name;
    protected String path;
    protected boolean local;
    protected KeyStore keyStore;

    public SSLKeyStore(String name, String path, boolean local) {
        this.name = name;
        this.path = path;
        this.local = local;
    }

    public String getName() { return name; }
    public String getPath() { return path; }
    public boolean isLocal() { return local; }
    public KeyStore getKeyStore() { return keyStore; }
    public void setKeyStore(KeyStore keyStore) { this.keyStore = keyStore; }
}
