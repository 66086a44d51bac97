package app.payment9

/**
 * Outcome of syncing a payment after its redirection (PaymentSyncer.syncPayment).
 */
sealed class SyncOutcome {
    object Success : SyncOutcome()

    object Failure : SyncOutcome()
}
