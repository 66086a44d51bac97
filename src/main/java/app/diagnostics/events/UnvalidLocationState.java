/*
 * Analytics event with one shared instance for the UNVALID_LOCATION_POINT action, which passes the
 * action and 8 to AnalyticsEvent's two-argument constructor.
 */
package app.diagnostics.events;

import analytics.event.AnalyticsEvent;
import app.analytics8.UiActionEvent;

public final class UnvalidLocationState extends AnalyticsEvent {
    public static final UnvalidLocationState UNVALID_LOCATION = new UnvalidLocationState(UiActionEvent.UNVALID_LOCATION_POINT, 8);

    public UnvalidLocationState(UiActionEvent uiActionEvent, int i) {
        super(uiActionEvent, i);
    }
}
