/* Stand-in for the application server: names of server-level MBeans. */
package com.obnefen.eas.api.management.servermodel;

import com.obnefen.eas.api.mbeans.factory.MBeanFactory;

public class Util {
    public static String createStatisticsKernletName(String serverNamePart, String name) {
        return MBeanFactory.objectName(serverNamePart, "StatisticsKernlet", name).toString();
    }
}
