/*
 * Holds a handle, a string map of fields and a URL, with a toString listing all three.
 */
package app.serialization

data class ApiReviewUploadPreflightResponse(
    val handle: String,
    val fields: Map<String, String>,
    val url: String,
) {
    override fun toString(): String =
        "ApiReviewUploadPreflightResponse(handle=$handle, fields=$fields, " +
            "url=$url)"
}
