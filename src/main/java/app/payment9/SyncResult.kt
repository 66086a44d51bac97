package app.payment9

/**
 * Outcome of creating a payment (see PaymentCreator): a redirect result or an error.
 */
sealed class SyncResult

/**
 * Payment created, with (Redirection) or without (NoRedirection) a web redirection step.
 */
sealed class RedirectResult : SyncResult()
