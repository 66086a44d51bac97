// Stand-in for the Datadog Android SDK (not served here; the app calls it under renamed packages
// from datadog.DatadogService): the SDK configuration. Only the members DatadogService calls; nothing is sent.
package sdkconfig

class SdkConfiguration(
    val coreConfig: CoreSettings,
    val clientToken: String,
    val env: String,
    val variant: String,
    val service: String?,
    val crashReportsEnabled: Boolean,
    val additionalConfig: Map<String, Any?>,
) {
    companion object {
        val DEFAULT_CORE = CoreSettings(emptyMap(), Site.US1)
    }
}
