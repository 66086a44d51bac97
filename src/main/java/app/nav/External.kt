package app.nav

import app.nav.context.DeepLinkTarget

/**
 * Equality uses deepLink and allowTalviNo. The URL is the deep link as given.
 */
data class External(
    val deepLink: String,
    val allowTalviNo: Boolean,
) : Destination(), DeepLinkTarget {

    /**
     * Auth is required exactly when the experimental webview is allowed.
     */
    override val isAuthRequired: Boolean = allowTalviNo

    override val url: String = deepLink

    override val isExternal: Boolean = false

    override val isBrowsable: Boolean = false
}
