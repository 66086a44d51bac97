// Stand-in for Datadog RUM's Usr model (lost package app.rum; the Datadog SDK is not served): the
// user of an event, with any extra properties.
package app.rum

data class Usr(
    val id: String? = null,
    val name: String? = null,
    val email: String? = null,
    val additionalProperties: Map<String, Any?> = emptyMap(),
) {
    companion object {
        val RESERVED_PROPERTIES: Array<String> = arrayOf("id", "name", "email")
    }
}
