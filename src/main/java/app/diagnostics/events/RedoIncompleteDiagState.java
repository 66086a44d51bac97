/*
 * Analytics event with one shared instance that pairs the redo-incomplete-diagnostic action with
 * the DIAG_END_WARNING screen and the incomplete reason; its constructor passes all three values
 * unchanged to AnalyticsEvent.
 */
package app.diagnostics.events;

import analytics.event.AnalyticsEvent;
import app.analytics8.AppScreen;
import app.analytics8.BuybackOfferReason;
import app.analytics8.UiActionEvent;

public final class RedoIncompleteDiagState extends AnalyticsEvent {
    public static final RedoIncompleteDiagState REDO_INCOMPLETE_DIAG = new RedoIncompleteDiagState(UiActionEvent.REDO_INCOMPLETE_DIAG, AppScreen.DIAG_END_WARNING, BuybackOfferReason.INCOMPLETE);

    public RedoIncompleteDiagState(UiActionEvent uiActionEvent, AppScreen appScreen, BuybackOfferReason buybackOfferReason) {
        super(uiActionEvent, appScreen, buybackOfferReason);
    }
}
