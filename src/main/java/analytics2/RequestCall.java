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
        // extra is the default-argument mask of the Kotlin constructor: bit 4 asks for the default
        // screen (MY_ORDERS).
        super(action, orderStatus, (extra & 4) != 0 ? AppScreen.MY_ORDERS : screen);
    }
}
