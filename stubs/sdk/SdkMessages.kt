// Stand-in for the Datadog Android SDK (not served here; the app calls it under renamed packages
// from datadog.DatadogService): the core's internal log messages. Only the members DatadogService calls; nothing is sent.
package sdk

object SdkMessages {
    val ALREADY_INITIALIZED: () -> String = { "The Datadog library has already been initialized." }
    val INSTANCE_ID_FAILED: () -> String = { "Cannot create SDK instance ID, stopping SDK initialization." }
}
