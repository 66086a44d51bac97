/*
 * Analytics event with one shared instance for the VALID_LOCATION_POINT action, which passes the
 * action and 8 to AnalyticsEvent's two-argument constructor.
 */
package app.diagnostics.events;

import analytics.event.AnalyticsEvent;
import app.analytics8.UiActionEvent;

public final class ValidLocationState extends AnalyticsEvent {
    public static final ValidLocationState VALID_LOCATION = new ValidLocationState(UiActionEvent.VALID_LOCATION_POINT, 8);

    public ValidLocationState(UiActionEvent uiActionEvent, int i) {
        super(uiActionEvent, i);
    }
}
