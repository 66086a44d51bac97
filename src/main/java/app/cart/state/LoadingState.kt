package app.cart.state

/** The excluded-accessories screen while its content loads. */
data object LoadingState : ExcludedListingState()
