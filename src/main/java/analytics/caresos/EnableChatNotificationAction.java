/*
 * Defines a final analytics event for turning chat notifications on; callers use the shared
 * instance, which is built with category 7.
 */
package analytics.caresos;

import analytics.event.AnalyticsEvent;

import app.analytics8.UiActionEvent;

public final class EnableChatNotificationAction extends AnalyticsEvent {

    public static final EnableChatNotificationAction instance = new EnableChatNotificationAction(UiActionEvent.ENABLE_CHAT_NOTIFICATION, 7);

    public EnableChatNotificationAction(UiActionEvent event, int category) {
        super(event, category);
    }
}
