package app.cart.state

/** State of the excluded-accessories screen: Content, Error or LoadingState. */
sealed class ExcludedListingState : BaseState()
