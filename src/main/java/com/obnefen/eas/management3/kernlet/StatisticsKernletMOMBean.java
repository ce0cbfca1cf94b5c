/*
 * Standard MBean interface for StatisticsKernletMO; it adds no operations beyond Statistics.
 */
package com.obnefen.eas.management3.kernlet;

import com.obnefen.eas.api.management.model.Statistics;

public interface StatisticsKernletMOMBean extends Statistics
{
}
