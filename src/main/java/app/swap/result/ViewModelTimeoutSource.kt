package app.swap.result

/**
 * Supertype of the swap result view models (BaseSwapResultViewModel). No caller reads a member
 * through it, so it declares none.
 */
interface ViewModelTimeoutSource
