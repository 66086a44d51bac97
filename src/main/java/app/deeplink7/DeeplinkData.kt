package app.deeplink7

data class AppsFlyerDeeplinkData(
    val deeplink: String,
    val parameters: LinkedHashMap<String, Any>
) {
    fun toUrl(): String {
        return StringBuilder().apply {
            if (!deeplink.startsWith("exampleapp://")) {
                append("exampleapp://")
            }

            append(deeplink)

            if (parameters.isNotEmpty()) {
                append("?")
                append(
                    parameters.entries
                        .joinToString("&") { "${it.key}=${it.value}" }
                )
            }
        }.toString()
    }
}
