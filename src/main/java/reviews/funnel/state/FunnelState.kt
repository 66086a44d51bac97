package reviews.funnel.state

/**
 * What the questions funnel screen shows: [LoadingState], [ContentState] with its stepper, or
 * [ErrorState].
 */
sealed class FunnelState
