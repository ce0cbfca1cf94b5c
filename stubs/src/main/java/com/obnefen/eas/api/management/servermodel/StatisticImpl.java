/* Stand-in for the application server: one sampled figure, a count or a bounded range. */
package com.obnefen.eas.api.management.servermodel;

import javax.management.j2ee.statistics.BoundedRangeStatistic;
import javax.management.j2ee.statistics.CountStatistic;

public class StatisticImpl implements CountStatistic, BoundedRangeStatistic {
    protected final String name;
    protected final long current, lowWaterMark, highWaterMark, lowerBound, upperBound;
    protected final long sampleTime = System.currentTimeMillis();

    public StatisticImpl(String name, long count) {
        this(name, count, count, count, 0, count);
    }

    public StatisticImpl(String name, long current, long lowWaterMark, long highWaterMark, long lowerBound, long upperBound) {
        this.name = name;
        this.current = current;
        this.lowWaterMark = lowWaterMark;
        this.highWaterMark = highWaterMark;
        this.lowerBound = lowerBound;
        this.upperBound = upperBound;
    }

    public String getName() { return name; }
    public String getUnit() { return ""; }
    public String getDescription() { return name; }
    public long getStartTime() { return sampleTime; }
    public long getLastSampleTime() { return sampleTime; }
    public long getCount() { return current; }
    public long getCurrent() { return current; }
    public long getLowWaterMark() { return lowWaterMark; }
    public long getHighWaterMark() { return highWaterMark; }
    public long getLowerBound() { return lowerBound; }
    public long getUpperBound() { return upperBound; }
}
