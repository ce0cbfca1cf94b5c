/* Stand-in for the application server: the security resource MBean, loading real key stores. */
package com.obnefen.eas.standin;

import com.obnefen.eas.security.SSLKeyStore;
import com.obnefen.eas.util.Util;

import java.io.File;
import java.io.FileInputStream;
import java.io.InputStream;
import java.rmi.RemoteException;
import java.security.KeyStore;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class SecurityResourceStandIn extends StandInMBean {
    public SecurityResourceStandIn(StandInHost host) {
        super(host);
    }

    public String[] getAllSSLKeyStoreNames() {
        List names = new ArrayList(Arrays.asList(values("SSLKeyStoreNames")));
        names.addAll(Arrays.asList(values("SSLTrustStoreNames")));
        return (String[]) names.toArray(new String[0]);
    }

    public SSLKeyStore getSSLKeyStore(String storeName) {
        String store = "SSLKeyStore." + storeName + ".";
        return new SSLKeyStore(storeName, host.data.getProperty(store + "Path"), Boolean.parseBoolean(host.data.getProperty(store + "Local")));
    }

    /** A local store's path is relative to the config dir. */
    public KeyStore getKeyStore(SSLKeyStore keyStore) throws RemoteException {
        String store = "SSLKeyStore." + keyStore.getName() + ".";
        try (InputStream in = new FileInputStream(keyStore.isLocal() ? new File(Util.getConfigDir(), keyStore.getPath()) : new File(keyStore.getPath()))) {
            KeyStore result = KeyStore.getInstance(host.data.getProperty(store + "Type", KeyStore.getDefaultType()));
            result.load(in, host.data.getProperty(store + "Password", "").toCharArray());
            return result;
        } catch (Exception e) {
            throw new RemoteException("Cannot load the key store " + keyStore.getName(), e);
        }
    }

    /** Reads the available realm classes from the data file again. */
    public void scanForRealmClasses() {
        String key = prefix + "AvailableRealmClasses";
        host.data.setProperty(key, host.readDataFile().getProperty(key, ""));
    }
}
