package analytics2;

import analytics.event.AnalyticsEvent;
import app.analytics8.AppScreen;
import app.analytics8.OrderStatus;
import app.analytics8.UiActionEvent;

/**
 * Analytics event that passes its action, status, screen and extra flag straight to the base
 * event.
 */
public final class RequestCall extends AnalyticsEvent {
    public RequestCall(UiActionEvent action, OrderStatus orderStatus, AppScreen screen, int extra) {
        super(action, orderStatus, screen, extra);
    }
}
