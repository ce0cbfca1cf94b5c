package com.obnefen.eas.util.prefs;

/** Stand-in for the application server: a failure of the preference store. */
public class BackendStoreException extends Exception {
}
