/*
 * A labeled GET request labeled by its url, where equality and hash depend only on that url.
 */
package app.labels

class GetRequest(val url: String) : Labeled() {
    override fun getLabel(): String? = url

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || other !is GetRequest || url != other.url) return false
        return true
    }

    override fun hashCode(): Int = url.hashCode()

    override fun toString(): String = "Get(url=$url)"
}
