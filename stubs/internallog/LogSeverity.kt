// Stand-in for the Datadog Android SDK (not served here; the app calls it under renamed packages
// from datadog.DatadogService): the internal logger's levels. Only the members DatadogService calls; nothing is sent.
package internallog

enum class LogSeverity { VERBOSE, DEBUG, INFO, WARN, ERROR }
