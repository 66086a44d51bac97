/*
 * An image Component with a url, a rounding flag and an optional link, and toString prints it with
 * the same Image( prefix that ImageSource uses.
 */
package app.cms

data class RoundedImage(
    val url: String,
    val rounded: Boolean,
    val link: String?
) : Component() {
    override fun toString() = "Image(url=$url, rounded=$rounded, link=$link)"
}
