/*
 * Holds a redirect URL with headers fixed to an empty map and postData fixed to null. Equality and
 * hashing cover all three fields.
 */
package web.redirect

class WebRedirection(val url: String) {
  val headers: Map<String, String> = emptyMap()
  val postData: String? = null

  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is WebRedirection) return false

    if (url != other.url) return false
    if (headers != other.headers) return false
    if (postData != other.postData) return false

    return true
  }

  override fun hashCode(): Int {
    var result = url.hashCode()
    result = 31 * result + headers.hashCode()
    // A null postData adds 0, so equal instances always hash alike.
    result = 31 * result + (postData?.hashCode() ?: 0)
    return result
  }

  override fun toString(): String {
    return "WebRedirection(url=$url, headers=$headers, postData=$postData)"
  }
}
