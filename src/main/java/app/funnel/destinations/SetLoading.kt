package app.funnel.destinations

/**
 * The funnel's loading indicator is shown (true) or hidden (false).
 */
data class SetLoading(val isLoading: Boolean) : ResolveMarketState()
