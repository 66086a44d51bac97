package app.buyback.shipping

/**
 * The shipping modes are loading.
 */
data object LoadingState : Event()
