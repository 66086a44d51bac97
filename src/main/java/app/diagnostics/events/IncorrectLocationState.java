/*
 * Analytics event with one shared instance for the incorrect-location action, which passes the
 * action and 8 to AnalyticsEvent's two-argument constructor.
 */
package app.diagnostics.events;

import analytics.event.AnalyticsEvent;
import app.analytics8.UiActionEvent;

public final class IncorrectLocationState extends AnalyticsEvent {
    public static final IncorrectLocationState INCORRECT_LOCATION = new IncorrectLocationState(UiActionEvent.INCORRECT_LOCATION, 8);

    public IncorrectLocationState(UiActionEvent uiActionEvent, int i) {
        super(uiActionEvent, i);
    }
}
