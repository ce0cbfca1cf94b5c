/* Stand-in for the application server: the thread pool resource MBean. */
package com.obnefen.eas.threadpool;

public interface ThreadPoolResourceMOMBean {
    String[] getThreadPoolNames();
}
