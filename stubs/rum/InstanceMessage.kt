// Stand-in for the Datadog Android SDK (not served here; the app calls it under renamed packages
// from datadog.DatadogService): the message for a core registered twice. Only the members DatadogService calls; nothing is sent.
package rum

class InstanceMessage(private val name: String, val kind: Int) : () -> String {
    override fun invoke(): String = "An SdkCore with name $name has already been initialized."
}
