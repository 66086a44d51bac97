// Stand-in for the Datadog Android SDK (not served here; the app calls it under renamed packages
// from datadog.DatadogService): who an internal log is for. Only the members DatadogService calls; nothing is sent.
package internallog

enum class LogTarget { USER, MAINTAINER, TELEMETRY }
