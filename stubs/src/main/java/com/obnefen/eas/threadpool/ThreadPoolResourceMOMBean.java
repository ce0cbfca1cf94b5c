package com.obnefen.eas.threadpool;

/** Stand-in for the application server: the thread pool resource MBean. */
public interface ThreadPoolResourceMOMBean {
    String[] getThreadPoolNames();
}
