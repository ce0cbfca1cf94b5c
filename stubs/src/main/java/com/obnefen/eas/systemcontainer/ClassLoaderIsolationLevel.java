/* Stand-in for the application server: the names of the class loader isolation levels 0 to 3. */
package com.obnefen.eas.systemcontainer;

public class ClassLoaderIsolationLevel {
    private static final String[] NAMES = {"NONE", "SYSTEM", "APPLICATION", "MODULE"};

    public static String name(int level) {
        return NAMES[level];
    }
}
