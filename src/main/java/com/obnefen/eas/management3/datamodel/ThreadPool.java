/*
 * Holder for a thread pool's name, description and maximum thread count.
 */
package com.obnefen.eas.management3.datamodel;

public class ThreadPool
{
    protected String name;
    protected String description;
    /**
     * Plain int; 0 until set, with no check that it is positive.
     */
    protected int maxThreadCount;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public int getMaxThreadCount() {
        return maxThreadCount;
    }

    public void setMaxThreadCount(int maxThreadCount) {
        this.maxThreadCount = maxThreadCount;
    }
}
