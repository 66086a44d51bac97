/*
 * Analytics event built from an action and a screen, both passed unchanged to AnalyticsEvent;
 * unlike its siblings it keeps no shared instance.
 */
package app.diagnostics.events;

import analytics.event.AnalyticsEvent;
import app.analytics8.AppScreen;
import app.analytics8.UiActionEvent;

public final class LocationStateBase extends AnalyticsEvent {
    public LocationStateBase(UiActionEvent uiActionEvent, AppScreen appScreen) {
        super(uiActionEvent, appScreen);
    }
}
