// Stand-in for the Datadog Android SDK (not served here; the app calls it under renamed packages
// from datadog.DatadogService): the core's own settings holder. Only the members DatadogService calls; nothing is sent.
package coreimpl

class CoreFeature {
    val consentProvider = ConsentProvider()
}
