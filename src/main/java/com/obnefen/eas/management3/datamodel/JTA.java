/*
 * Plain mutable holder for three transaction settings: a name, a global-bind flag and a default
 * timeout, each read and written through its own getter and setter with no checks.
 */
package com.obnefen.eas.management3.datamodel;

public class JTA
{
    protected String tmName;
    protected boolean globalBind;
    /**
     * Stays zero until set, and the setter stores negative or zero values unchanged.
     */
    protected int defaultTransactionTimeout;

    public boolean isGlobalBind() {
        return globalBind;
    }

    public void setGlobalBind(boolean globalBind) {
        this.globalBind = globalBind;
    }

    public String getTmName() {
        return tmName;
    }

    public void setTmName(String tmName) {
        this.tmName = tmName;
    }

    public void setDefaultTransactionTimeout(int seconds) {
        this.defaultTransactionTimeout = seconds;
    }

    public int getDefaultTransactionTimeout() {
        return defaultTransactionTimeout;
    }
}
