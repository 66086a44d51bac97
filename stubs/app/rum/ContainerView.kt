// Stand-in for Datadog RUM's container view model (lost package app.rum; the Datadog SDK is not
// served): the id of the view that contains an event's view.
package app.rum

data class ContainerView(val id: String)
