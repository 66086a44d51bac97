// Stand-in for the Datadog Android SDK (not served here; the app calls it under renamed packages
// from datadog.DatadogService): automatic view tracking. Only the members DatadogService calls; nothing is sent.
package viewtracking

import viewfilter.ViewFilter

class ViewTrackingStrategy(val filter: ViewFilter)
