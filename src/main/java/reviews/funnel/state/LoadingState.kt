package reviews.funnel.state

/**
 * The funnel is loading; the screen shows its loading bar.
 */
data object LoadingState : FunnelState()
