package app.metrics;

/**
 * Type app.tracking.TrackingStateMachine.getMetrics returns. No caller shows members, so none are
 * declared.
 */
public interface Metrics {
}
