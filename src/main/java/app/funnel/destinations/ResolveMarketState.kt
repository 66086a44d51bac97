package app.funnel.destinations

/**
 * Screen state the buyback questions funnel proxy emits on its stateFlow while it fetches the next
 * question: loading started, loading changed, or an error.
 */
sealed class ResolveMarketState
