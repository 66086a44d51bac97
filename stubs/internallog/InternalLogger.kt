// Stand-in for the Datadog Android SDK (not served here; the app calls it under renamed packages
// from datadog.DatadogService): the SDK's internal logger type. Only the members DatadogService calls; nothing is sent.
package internallog

interface InternalLogger
