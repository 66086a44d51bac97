package app.deeplink.model

import app.nav.context.DeepLinkTarget

/**
 * isExternal defaults to true; url is the raw deepLink unchanged.
 * Guess: the base is this package's StoreRedirect (the destination base was named DeepLinkDestination).
 */
internal data class ExternalDeepLink(
    val deepLink: String,
    override val isExternal: Boolean = true,
) : StoreRedirect(), DeepLinkTarget {
    override val url: String
        get() = deepLink

    /**
     * Neither auth nor browsing is required for this destination; both checks always return false.
     */
    override val isAuthRequired: Boolean
        get() = false

    override val isBrowsable: Boolean
        get() = false
}
