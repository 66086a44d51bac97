// Stand-in for Datadog RUM's ResourceEvent.ProviderType (lost name UK.s2_2; the Datadog SDK is not
// served); a() reads the JSON value.
package UK

enum class s2_2(val jsonValue: String) {
    AD("ad"),
    ADVERTISING("advertising"),
    ANALYTICS("analytics"),
    CDN("cdn"),
    CONTENT("content"),
    CUSTOMER_SUCCESS("customer-success"),
    FIRST_PARTY("first party"),
    HOSTING("hosting"),
    MARKETING("marketing"),
    OTHER("other"),
    SOCIAL("social"),
    TAG_MANAGER("tag-manager"),
    UTILITY("utility"),
    VIDEO("video");

    companion object {
        @JvmStatic
        fun a(jsonString: String): s2_2 = entries.first { it.jsonValue == jsonString }
    }
}
