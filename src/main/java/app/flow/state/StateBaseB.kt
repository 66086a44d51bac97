package app.flow.state

/**
 * Outcome of syncing a credit card payment: [Success] with the next action, or [Failure].
 */
sealed class StateBaseB
