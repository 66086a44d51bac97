// Stand-in for the Datadog Android SDK (not served here; the app calls it under renamed packages
// from datadog.DatadogService): the logs configuration. Only the members DatadogService calls; nothing is sent.
package logs

import logsdefaults.LogsOptions

class LogsConfig(val options: LogsOptions)
