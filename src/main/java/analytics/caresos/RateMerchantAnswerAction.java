/*
 * Defines a final analytics event for rating a merchant's answer, shared as one instance built
 * with category 7.
 */
package analytics.caresos;

import analytics.event.AnalyticsEvent;

import app.analytics8.UiActionEvent;

public final class RateMerchantAnswerAction extends AnalyticsEvent {

    public static final RateMerchantAnswerAction instance = new RateMerchantAnswerAction(UiActionEvent.RATE_MERCHANT_ANSWER, 7);

    public RateMerchantAnswerAction(UiActionEvent event, int category) {
        super(event, category);
    }
}
