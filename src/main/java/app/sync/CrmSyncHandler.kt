package app.sync

/**
 * Gives the number of unread app inbox messages.
 */
fun interface CrmSyncHandler {
    suspend operator fun invoke(): Int
}
