/*
 * Defines a final analytics event for the add-file UI action, shared as one instance built with
 * category 7.
 */
package analytics.caresos;

import analytics.event.AnalyticsEvent;

import app.analytics8.UiActionEvent;

public final class AddFileAction extends AnalyticsEvent {

    public static final AddFileAction instance = new AddFileAction(UiActionEvent.ADD_FILE, 7);

    public AddFileAction(UiActionEvent event, int category) {
        super(event, category);
    }
}
