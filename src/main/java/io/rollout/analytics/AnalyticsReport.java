/*
 * Holds one batch ready for serialization: the shared report base, the event list and the send
 * time in epoch milliseconds. All three fields take part in equality and hashing.
 */
package io.rollout.analytics;

import java.util.List;

public class AnalyticsReport {
    private final AnalyticsReportBase base;
    private final List<AnalyticsEvent> events;
    private final long time;

    public AnalyticsReport(AnalyticsReportBase base, List<AnalyticsEvent> events, long time) {
        this.base = base;
        // The list is kept by reference, so changes the caller makes to it afterwards show through
        // getEvents.
        this.events = events;
        this.time = time;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        AnalyticsReport that = (AnalyticsReport) o;

        if (base != null ? !base.equals(that.base) : that.base != null) return false;
        if (time != that.time) return false;
        // Two null lists count as equal; a null list never equals a non-null one.
        return events != null ? events.equals(that.events) : that.events == null;
    }

    public AnalyticsReportBase getBase() {
        return base;
    }

    public List<AnalyticsEvent> getEvents() {
        return events;
    }

    public long getTime() {
        return time;
    }

    @Override
    public int hashCode() {
        int result = base != null ? base.hashCode() : 0;
        result = 31 * result + (events != null ? events.hashCode() : 0);
        // Folds the 64-bit time into 32 bits by XORing its two halves, the same result as
        // Long.hashCode.
        result = 31 * result + (int) (time ^ (time >>> 32));
        return result;
    }
}
