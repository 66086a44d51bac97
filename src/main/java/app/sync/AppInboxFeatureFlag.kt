package app.sync

/**
 * Tells whether the app inbox (the CRM messages screen) is enabled.
 */
fun interface AppInboxFeatureFlag {
    suspend operator fun invoke(): Boolean
}
