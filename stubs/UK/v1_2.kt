// Stand-in for Datadog RUM's LongTaskEvent.LongTaskEventSession (lost name UK.v1_2; the Datadog SDK
// is not served): the session a long-task event belongs to.
package UK

data class v1_2(val id: String, val type: w1_2, val hasReplay: Boolean? = null)
