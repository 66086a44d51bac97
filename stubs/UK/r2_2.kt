// Stand-in for Datadog RUM's ResourceEvent.Provider (lost name UK.r2_2; the Datadog SDK is not
// served): the third party that served a resource.
package UK

data class r2_2(val domain: String? = null, val name: String? = null, val type: s2_2? = null)
