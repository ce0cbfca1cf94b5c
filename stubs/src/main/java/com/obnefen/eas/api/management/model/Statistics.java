/* Stand-in for the application server: the statistics a kernlet keeps and how they are enabled. */
package com.obnefen.eas.api.management.model;

import java.util.List;
import javax.management.JMException;

public interface Statistics {
    List getThreadpoolStatistics(String name);
    List getJVMStatistics();
    List getJDBCPoolStatistics(String name);
    void enableAll(int interval, int history);
    void enable(String[] categories, int[] intervals, int[] histories);
    List getConfigurations() throws JMException;
}
