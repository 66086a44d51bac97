// Stand-in for Datadog RUM's ErrorEvent.View model (lost package app.rum; the Datadog SDK is not
// served): the view an error happened on.
package app.rum

data class ErrorEventView(
    val id: String,
    val referrer: String? = null,
    val url: String,
    val name: String? = null,
    val inForeground: Boolean? = null,
)
