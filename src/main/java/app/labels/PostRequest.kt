/*
 * A labeled POST request labeled by its url; equality needs both url and postData to match, and
 * the hash is url hash times 31 plus postData hash.
 */
package app.labels

class PostRequest(val url: String, val postData: String) : Labeled() {
    override fun getLabel(): String? = url

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || other !is PostRequest || url != other.url || postData != other.postData) return false
        return true
    }

    override fun hashCode(): Int = (url.hashCode() * 31) + postData.hashCode()

    override fun toString(): String = "Post(url=$url, postData=$postData)"
}
