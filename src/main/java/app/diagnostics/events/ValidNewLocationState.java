/*
 * Analytics event with one shared instance for the VALID_NEW_LOCATION_POINT action, which passes
 * the action and 8 to AnalyticsEvent's two-argument constructor.
 */
package app.diagnostics.events;

import analytics.event.AnalyticsEvent;
import app.analytics8.UiActionEvent;

public final class ValidNewLocationState extends AnalyticsEvent {
    public static final ValidNewLocationState VALID_NEW_LOCATION = new ValidNewLocationState(UiActionEvent.VALID_NEW_LOCATION_POINT, 8);

    public ValidNewLocationState(UiActionEvent uiActionEvent, int i) {
        super(uiActionEvent, i);
    }
}
