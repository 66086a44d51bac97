/*
 * Action-tracking event for leaving the diagnostic via the more menu, with two constructors that
 * differ in how much the caller supplies.
 */
package app.diagnostics.events

import tracking.ActionEvent
import app.analytics8.AppScreen
import app.analytics8.BuybackOfferReason
import app.analytics8.UiActionEvent

class MoreExitDiagEvent : ActionEvent {
    /**
     * Shortcut that fixes the action to MORE_EXIT_DIAG and passes no reason; only the screen
     * varies.
     */
    constructor(screenName: AppScreen) : super(
        action = UiActionEvent.MORE_EXIT_DIAG,
        screenName = screenName,
        reason = null
    )

    /**
     * Full form: the caller picks action, screen and an optional reason.
     */
    constructor(
        action: UiActionEvent,
        screenName: AppScreen,
        reason: BuybackOfferReason?
    ) : super(
        action = action,
        screenName = screenName,
        reason = reason
    )

}
