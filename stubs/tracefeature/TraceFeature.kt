// Stand-in for the Datadog Android SDK (not served here; the app calls it under renamed packages
// from datadog.DatadogService): the tracing feature. Only the members DatadogService calls; nothing is sent.
package tracefeature

import core.FeatureCore
import traceconfig.TraceSettings

class TraceFeature(val core: FeatureCore, val settings: TraceSettings)
