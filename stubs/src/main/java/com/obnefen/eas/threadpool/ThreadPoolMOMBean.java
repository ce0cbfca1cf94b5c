package com.obnefen.eas.threadpool;

/** Stand-in for the application server: a thread pool MBean. */
public interface ThreadPoolMOMBean {
    String getDescription();
    int getMaxThreadCount();
    ThreadPoolStats getStats();
}
