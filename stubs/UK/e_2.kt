// Stand-in for Datadog RUM's ActionEvent.ActionEventSession (lost name UK.e_2; the Datadog SDK is
// not served): the session an action event belongs to.
package UK

data class e_2(val id: String, val type: f_2, val hasReplay: Boolean? = null)
