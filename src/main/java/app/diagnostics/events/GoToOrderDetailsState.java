/*
 * Analytics event with one shared instance that pairs the order-details action with the
 * DIAG_END_WARNING screen and the customer-request reason; the constructor passes these to
 * AnalyticsEvent.
 */
package app.diagnostics.events;

import analytics.event.AnalyticsEvent;
import app.analytics8.AppScreen;
import app.analytics8.BuybackOfferReason;
import app.analytics8.UiActionEvent;

public final class GoToOrderDetailsState extends AnalyticsEvent {
    public static final GoToOrderDetailsState GO_TO_ORDER_DETAILS = new GoToOrderDetailsState(UiActionEvent.GO_TO_ORDER_DETAILS, AppScreen.DIAG_END_WARNING, BuybackOfferReason.CUSTOMER_REQUEST);

    public GoToOrderDetailsState(UiActionEvent uiActionEvent, AppScreen appScreen, BuybackOfferReason buybackOfferReason) {
        super(uiActionEvent, appScreen, buybackOfferReason);
    }
}
