package app.deeplink7

import java.net.URLEncoder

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
                // Only values are encoded; URLEncoder writes spaces as +, so + becomes %20, while
                // a literal plus is already %2B and stays; keys go in unencoded, in insertion
                // order.
                append(
                    parameters.entries
                        .joinToString("&") { "${it.key}=${URLEncoder.encode(it.value.toString(), "UTF-8").replace("+", "%20")}" }
                )
            }
        }.toString()
    }
}
