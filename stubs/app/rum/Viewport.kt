// Stand-in for Datadog RUM's Viewport model (lost package app.rum; the Datadog SDK is not served):
// the visible size of the screen.
package app.rum

data class Viewport(val width: Number, val height: Number)
