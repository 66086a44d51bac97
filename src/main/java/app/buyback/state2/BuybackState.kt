package app.buyback.state2

/**
 * State of the buyback confirmation screen: the instructions ([SuccessState]) or an error.
 */
sealed class BuybackState
