package app.buyback.state2

/**
 * The confirmation screen's loading state, which BuybackConfirmationObserver tests for; no caller
 * shows members.
 */
internal class LoadingState : BuybackState()
