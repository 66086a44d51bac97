// Stand-in for the Datadog Android SDK (not served here; the app calls it under renamed packages
// from datadog.DatadogService): the default naming of user interactions. Only the members DatadogService calls; nothing is sent.
package interaction

class DefaultInteractionPredicate
