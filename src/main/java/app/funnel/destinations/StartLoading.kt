package app.funnel.destinations

/**
 * A question fetch started. Guess: the flag's name; the proxy passes true only for the first fetch
 * (no answer given yet).
 */
data class StartLoading(val isFirstFetch: Boolean) : ResolveMarketState()
