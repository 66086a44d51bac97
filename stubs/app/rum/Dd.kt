// Stand-in for Datadog RUM's event "_dd" model (lost package app.rum; the Datadog SDK is not
// served): the SDK's own data attached to an event.
package app.rum

data class Dd(val session: Any? = null, val configuration: Any? = null, val browserSdkVersion: String? = null)
