package app.data.loader

/**
 * Tells whether the user may pick a custom app icon (a remote feature flag).
 */
fun interface AppIconCustomizationFeatureFlag {
    suspend operator fun invoke(): Boolean
}
