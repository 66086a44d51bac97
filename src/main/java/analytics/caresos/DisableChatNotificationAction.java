/*
 * Defines a final analytics event for turning chat notifications off; callers use the shared
 * instance, which is built with category 7.
 */
package analytics.caresos;

import analytics.event.AnalyticsEvent;

import app.analytics8.UiActionEvent;

public final class DisableChatNotificationAction extends AnalyticsEvent {

    public static final DisableChatNotificationAction instance = new DisableChatNotificationAction(UiActionEvent.DISABLE_CHAT_NOTIFICATION, 7);

    public DisableChatNotificationAction(UiActionEvent event, int category) {
        super(event, category);
    }
}
