/* Stand-in for the application server: a kernlet's preference node, a view of the keys under "node." in the host's data. */
package com.obnefen.eas.util.prefs;

import java.util.ArrayList;
import java.util.List;
import java.util.Properties;

public class ObnefenPreferences {
    protected Properties data;
    protected String prefix;

    public ObnefenPreferences(Properties data, String node) {
        this.data = data;
        this.prefix = node + ".";
    }

    public String[] keys() throws BackendStoreException {
        List keys = new ArrayList();
        for (String key : data.stringPropertyNames()) {
            if (key.startsWith(prefix)) {
                keys.add(key.substring(prefix.length()));
            }
        }
        return (String[]) keys.toArray(new String[0]);
    }

    public String get(String key, String def) {
        return data.getProperty(prefix + key, def);
    }

    public boolean getBoolean(String key, boolean def) {
        return Boolean.parseBoolean(get(key, String.valueOf(def)).trim());
    }

    public int getInt(String key, int def) {
        try {
            return Integer.parseInt(get(key, "").trim());
        } catch (NumberFormatException e) {
            return def;
        }
    }

    public void put(String key, String value) {
        data.setProperty(prefix + key, value);
    }

    public void remove(String key) {
        data.remove(prefix + key);
    }
}
