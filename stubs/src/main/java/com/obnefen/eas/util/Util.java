/* Stand-in for the application server: where the running server is and what it is called. */
package com.obnefen.eas.util;

import java.io.File;

public class Util {
    private static File configDir;
    private static String domainName;
    private static String serverName;

    /** Set by the host at start. */
    public static void configure(File configDir, String domainName, String serverName) {
        Util.configDir = configDir;
        Util.domainName = domainName;
        Util.serverName = serverName;
    }

    public static File getConfigDir() { return configDir; }
    public static String getDomainName() { return domainName; }
    public static String getServerName() { return serverName; }
}
