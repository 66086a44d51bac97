package app.flow.state

/**
 * Outcome of confirming a payment with the PSP: [ConfirmationSuccess] or [ConfirmationFailure].
 */
sealed class ConfirmationResult
