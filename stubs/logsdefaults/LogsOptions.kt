// Stand-in for the Datadog Android SDK (not served here; the app calls it under renamed packages
// from datadog.DatadogService): the logs feature options. Only the members DatadogService calls; nothing is sent.
package logsdefaults

class LogsOptions
