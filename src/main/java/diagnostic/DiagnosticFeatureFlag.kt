package diagnostic

/**
 * Tells whether the device diagnostic feature is enabled.
 */
interface DiagnosticFeatureFlag {
    suspend operator fun invoke(): Boolean
}
