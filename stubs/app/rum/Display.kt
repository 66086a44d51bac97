// Stand-in for Datadog RUM's Display model (lost package app.rum; the Datadog SDK is not served):
// the display an event was seen on, with its viewport when known.
package app.rum

data class Display(val viewport: Viewport? = null)
