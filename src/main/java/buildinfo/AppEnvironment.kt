package buildinfo

import app.config9.AppConfig

/**
 * Build values that Datadog logs carry as environment attributes. The build values are the ones
 * the application writes into [AppConfig] at startup; nothing in the app sets a market code or a
 * feature flag summary for logs, so those two stay null (sent as JSON null) until something sets
 * them.
 */
object AppEnvironment {
    val bundleEnvironment: String? get() = AppConfig.buildType

    val bundleIdentifier: String? get() = AppConfig.applicationId

    val environment: String? get() = AppConfig.environment?.rawValue

    var marketCode: String? = null

    var featureFlags: String? = null
}
