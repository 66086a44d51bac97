/*
 * Defines a final analytics event for viewing an attached file, shared as one instance built with
 * category 7.
 */
package analytics.caresos;

import analytics.event.AnalyticsEvent;

import app.analytics8.UiActionEvent;

public final class SeeAttachedFileAction extends AnalyticsEvent {

    public static final SeeAttachedFileAction instance = new SeeAttachedFileAction(UiActionEvent.SEE_ATTACHED_FILE, 7);

    public SeeAttachedFileAction(UiActionEvent event, int category) {
        super(event, category);
    }
}
