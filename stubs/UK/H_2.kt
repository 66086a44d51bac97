// Stand-in for Datadog RUM's ActionEvent.LongTask (lost name UK.H_2; the Datadog SDK is not
// served): the number of long tasks of an action.
package UK

data class H_2(val count: Long)
