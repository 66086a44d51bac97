// Stand-in for the io.rollout.rox SDK's analytics event base (the SDK is not served here): an event
// carries the type name it was built with, as ImpressionEvent and the JSON serializer use it.
package io.rollout.analytics;

public abstract class AnalyticsEvent {
    private final String type;

    protected AnalyticsEvent(String type) {
        this.type = type;
    }

    public String getType() {
        return type;
    }
}
