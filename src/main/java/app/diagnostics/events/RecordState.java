/*
 * Analytics event with one shared instance that pairs the record action with the MICRO_START
 * screen; the constructor passes both to AnalyticsEvent.
 */
package app.diagnostics.events;

import analytics.event.AnalyticsEvent;
import app.analytics8.AppScreen;
import app.analytics8.UiActionEvent;

public final class RecordState extends AnalyticsEvent {
    public static final RecordState RECORD = new RecordState(UiActionEvent.RECORD, AppScreen.MICRO_START);

    public RecordState(UiActionEvent uiActionEvent, AppScreen appScreen) {
        super(uiActionEvent, appScreen);
    }
}
