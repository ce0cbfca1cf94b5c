/* Stand-in for the application server: a failure of the preference store. */
package com.obnefen.eas.util.prefs;

public class BackendStoreException extends Exception {
}
