package app.buyback.state2

/**
 * The confirmation screen's loading state, which BuybackConfirmationObserver tests for and the
 * view model starts in; no caller shows members.
 */
internal object LoadingState : BuybackState()
