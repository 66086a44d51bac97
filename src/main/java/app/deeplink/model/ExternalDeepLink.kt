package app.deeplink.model

import app.nav.context.DeepLinkTarget

/**
 * isExternal defaults to true; getUrl returns the raw deepLink unchanged.
 */
internal data class ExternalDeepLink(
    val deepLink: String,
    override val isExternal: Boolean = true,
) : DeepLinkDestination(), DeepLinkTarget {
    override fun getUrl(): String? {
        return deepLink
    }

    /**
     * Neither auth nor browsing is required for this destination; both checks always return false.
     */
    override fun isAuthRequired(): Boolean {
        return false
    }

    override fun isBrowsable(): Boolean {
        return false
    }
}
