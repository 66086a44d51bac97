/*
 * Deep-link result wrapping one link string, whose toString yields the bare link instead of the
 * data-class form.
 */
package app.deeplink3

data class DeepLink2(val deeplink: String) : DeepLinkResult() {
    override fun toString() = deeplink
}
