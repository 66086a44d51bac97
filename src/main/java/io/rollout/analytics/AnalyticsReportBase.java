/*
 * Identity block sent with every analytics report: the analytics format version, the Rollout key,
 * the SDK version and the platform. The constructor is private and called only from Builder.build,
 * which rejects any of the four left null. Because of this, the null branches in equals and
 * hashCode are never taken for instances of this class. equals and hashCode both cover exactly
 * these four strings.
 */
package io.rollout.analytics;

import java.util.Objects;

public class AnalyticsReportBase {
    private final String analyticsVersion;
    private final String rolloutKey;
    private final String sdkVersion;
    private final String platform;

    /**
     * Parameters come in the order version, key, SDK version, platform, and build passes them in
     * that order. Reordering here needs the same change there, since all four are Strings and the
     * compiler cannot catch a swap.
     */
    private AnalyticsReportBase(String version, String rolloutKey, String sdkVersion, String platform) {
        this.rolloutKey = rolloutKey;
        this.sdkVersion = sdkVersion;
        this.platform = platform;
        this.analyticsVersion = version;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        AnalyticsReportBase that = (AnalyticsReportBase) o;

        // Two bases are equal only when all four strings match, with null matching only null.
        if (rolloutKey != null ? !rolloutKey.equals(that.rolloutKey) : that.rolloutKey != null)
            return false;
        if (analyticsVersion != null ? !analyticsVersion.equals(that.analyticsVersion) : that.analyticsVersion != null)
            return false;
        if (sdkVersion != null ? !sdkVersion.equals(that.sdkVersion) : that.sdkVersion != null)
            return false;
        return platform != null ? platform.equals(that.platform) : that.platform == null;
    }

    public String getAnalyticsVersion() {
        return analyticsVersion;
    }

    public String getPlatform() {
        return platform;
    }

    public String getRolloutKey() {
        return rolloutKey;
    }

    public String getSdkVersion() {
        return sdkVersion;
    }

    @Override
    public int hashCode() {
        // A 31-multiplier hash over the same four fields that equals compares, so equal bases
        // always hash alike.
        int result = rolloutKey != null ? rolloutKey.hashCode() : 0;
        result = 31 * result + (analyticsVersion != null ? analyticsVersion.hashCode() : 0);
        result = 31 * result + (sdkVersion != null ? sdkVersion.hashCode() : 0);
        result = 31 * result + (platform != null ? platform.hashCode() : 0);
        return result;
    }

    public static class Builder {
        private String rolloutKey;
        private String sdkVersion;
        private String platform;
        private String analyticsVersion;

        public AnalyticsReportBase build() {
            // The checks run in this order, so when several values are missing, the message about
            // the version is the one thrown.
            Objects.requireNonNull(analyticsVersion, "Analytics version shouldn't be null");
            Objects.requireNonNull(rolloutKey, "Rollout Key shouldn't be null");
            Objects.requireNonNull(platform, "Platform shouldn't be null");
            Objects.requireNonNull(sdkVersion, "Sdk version shouldn't be null");

            final AnalyticsReportBase base = new AnalyticsReportBase(
                    this.analyticsVersion,
                    this.rolloutKey,
                    this.sdkVersion,
                    this.platform
            );

            return base;
        }

        /**
         * Each setter overwrites the earlier value and returns this same builder, so one builder
         * can produce several bases.
         */
        public Builder withPlatform(String platform) {
            this.platform = platform;
            return this;
        }

        public Builder withRolloutKey(String key) {
            this.rolloutKey = key;
            return this;
        }

        public Builder withSdkVersion(String version) {
            this.sdkVersion = version;
            return this;
        }

        /**
         * Sets the analytics format version, which is separate from the SDK version set by
         * withSdkVersion.
         */
        public Builder withVersion(String version) {
            this.analyticsVersion = version;
            return this;
        }
    }
}
