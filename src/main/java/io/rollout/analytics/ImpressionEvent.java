/*
 * Holds one immutable flag-impression record: a distinct id, the flag, the value it resolved to
 * and a millisecond timestamp, typed "IMPRESSION" through the superclass. Instances come only from
 * the nested Builder, which checks that the three strings are present and stamps the current time
 * when none was given. equals and hashCode cover the same four fields, so events can be compared
 * and used as keys by content.
 */
package io.rollout.analytics;

import java.util.Objects;

public class ImpressionEvent extends AnalyticsEvent {

    public final String distinctId;
    public final long time;
    public final String value;
    public final String flag;

    /**
     * Private, so every instance passes the null checks in Builder.build.
     */
    private ImpressionEvent(String distinctId, long time,
                            String flag, String value) {
        super("IMPRESSION");
        this.distinctId = distinctId;
        this.time = time;
        this.value = value;
        this.flag = flag;
    }

    /**
     * Compares distinctId, value, flag and time, treating two nulls as equal; the type string held
     * by the superclass is not part of the comparison.
     */
    @Override
    public boolean equals(Object obj) {
        if (this == obj) return true;
        if (obj == null) return false;
        if (!(obj instanceof ImpressionEvent)) return false;
        ImpressionEvent other = (ImpressionEvent) obj;
        if (distinctId == null) {
            if (other.distinctId != null) return false;
        } else if (!distinctId.equals(other.distinctId)) return false;
        if (value == null) {
            if (other.value != null) return false;
        } else if (!value.equals(other.value)) return false;
        if (flag == null) {
            if (other.flag != null) return false;
        } else if (!flag.equals(other.flag)) return false;
        if (time != other.time) return false;
        return true;
    }

    public String getDistinctId() {
        return distinctId;
    }

    public String getFlag() {
        return flag;
    }

    public long getTime() {
        return time;
    }

    public String getValue() {
        return value;
    }

    /**
     * Mixes the same four fields as equals, so equal events hash alike; the 64-bit time is folded
     * into an int by XOR-ing its high and low halves.
     */
    @Override
    public int hashCode() {
        final int prime = 31;
        int result = 1;
        result = prime * result
                + ((distinctId == null) ? 0 : distinctId.hashCode());
        result = prime * result
                + ((flag == null) ? 0 : flag.hashCode());
        result = prime * result
                + ((value == null) ? 0 : value.hashCode());
        result = prime * result + (int) (time ^ (time >>> 32));
        return result;
    }

    public static class Builder {
        public String distinctId;
        public String value;
        public String flag;
        public long time = 0L;

        /**
         * Throws NullPointerException with the given message if distinctId, value or flag is
         * missing.
         */
        public ImpressionEvent build() {
            Objects.requireNonNull(distinctId, "Distinct id shouldn't be null");

            Objects.requireNonNull(value, "Value shouldn't be null");

            Objects.requireNonNull(flag, "Flag shouldn't be null");

            // A time of 0 means "unset": the builder's own field is overwritten with the current
            // clock, so a builder reused for a second build keeps the first stamp.
            if (time == 0L) {
                time = System.currentTimeMillis();
            }

            return new ImpressionEvent(distinctId, time, flag, value);
        }

        public Builder withDistinctId(String distinctId) {
            this.distinctId = distinctId;
            return this;
        }

        public Builder withFlag(String flag) {
            this.flag = flag;
            return this;
        }

        public Builder withTime(long time) {
            this.time = time;
            return this;
        }

        public Builder withValue(String value) {
            this.value = value;
            return this;
        }
    }

}
