/*
 * Immutable value describing one network request, with its body kept as raw bytes.
 */
package app.network.request

data class Request(
    val id: String,
    val description: String,
    val url: String,
    val headers: Map<String, String>,
    val body: ByteArray,
    val contentType: String
)
