package alerts.navigation

/**
 * Where the price-drop alerts screen navigates to; sent on AlertsViewModel.eventsLiveData.
 * BUY_SCREEN is the one destination a caller shows (DispatchingFunction0 kind 6).
 *
 * Guess: an enum; the caller only reads the constant.
 */
enum class AlertsDestination {
    BUY_SCREEN,
}
