/*
 * Holder for a Java VM's name, vendor and version strings. Each is null until set and stored as
 * given; the version is not parsed.
 */
package com.obnefen.eas.management3.datamodel;

public class JavaVM
{
    protected String name;
    protected String javaVendor;
    protected String javaVersion;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getJavaVendor() {
        return javaVendor;
    }

    public void setJavaVendor(String javaVendor) {
        this.javaVendor = javaVendor;
    }

    public String getJavaVersion() {
        return javaVersion;
    }

    public void setJavaVersion(String javaVersion) {
        this.javaVersion = javaVersion;
    }
}
