/*
 * withContext yields a TrackingStateMachine from a SpacerComposables and EventSink; the other
 * methods report metrics and activity.
 */
package app.tracking;

import analytics.tracking.EventSink;
import app.metrics.Metrics;
import app.shared.SpacerComposables;

public interface TrackingStateMachine {
    app.tracking.TrackingStateMachine withContext(SpacerComposables original, EventSink value);

    Metrics getMetrics();

    boolean isActive();
}
