// Stand-in for Datadog RUM's Position model (lost package app.rum; the Datadog SDK is not served):
// the x/y coordinates of an action on screen.
package app.rum

data class Position(val x: Long, val y: Long)
