/* Stand-in for the application server: a thread pool MBean. */
package com.obnefen.eas.threadpool;

public interface ThreadPoolMOMBean {
    String getDescription();
    int getMaxThreadCount();
    ThreadPoolStats getStats();
}
