// Stand-in for app.util.ext.CoreRegistry, a lost name of a Datadog Android SDK internal (not
// served here) that datadog.DatadogService hands to the RUM monitor and telemetry, built from the
// core's internal logger. It only keeps the logger.
package app.util.ext

import internallog.InternalLogger

class CoreRegistry(val internalLogger: InternalLogger)
