/*
 * Holds an optional user id, device id and a property map, and prints them under the name
 * Identity.
 */
package analytics.identity

public data class Identity2(
    public val userId: String? = null,
    public val deviceId: String? = null,
    public val userProperties: Map<String, Any?> = emptyMap(),
) {
    public override fun toString(): String =
        "Identity(userId=$userId, deviceId=$deviceId, userProperties=$userProperties)"
}
