// Stand-in for the Datadog Android SDK (not served here; the app calls it under renamed packages
// from datadog.DatadogService): the filter of tracked views. Only the members DatadogService calls; nothing is sent.
package viewfilter

class ViewFilter(val kind: Int)
