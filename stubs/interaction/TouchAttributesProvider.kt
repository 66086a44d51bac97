// Stand-in for the Datadog Android SDK (not served here; the app calls it under renamed packages
// from datadog.DatadogService): a provider of extra attributes for touch targets. Only the members DatadogService calls; nothing is sent.
package interaction

interface TouchAttributesProvider
