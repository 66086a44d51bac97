// Stand-in for the Datadog Android SDK (not served here; the app calls it under renamed packages
// from datadog.DatadogService): a registered feature, as a core hands it back. Only the members DatadogService calls; nothing is sent.
package core

class FeatureScope(private val feature: Any) {
    fun unwrap(): Any = feature
}
