package analytics.tracking

/**
 * Marks the screen events that report a payment transaction (success or error).
 */
interface TransactionEvent
