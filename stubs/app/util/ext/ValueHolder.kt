// Stand-in for app.util.ext.ValueHolder, a lost name of Datadog Android SDK internals (not served
// here) that datadog.DatadogService builds: the rate-based samplers (a Float rate) and the log
// handler's service-name holder (a String). It only keeps the value.
package app.util.ext

class ValueHolder(val value: Any?)
