package app.funnel.destinations

/**
 * A question fetch failed. Guess: the flag's name; the proxy passes true when the failed fetch was
 * the first one (no answer given yet).
 */
data class ShowError(val isFirstFetch: Boolean) : ResolveMarketState()
