// Stand-in for Datadog RUM's ActionEvent.DdActionTarget model (lost package app.rum; the Datadog SDK
// is not served): the selector and size of an action's target.
package app.rum

data class DdActionTarget(val selector: String? = null, val width: Long? = null, val height: Long? = null)
