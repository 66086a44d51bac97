/*
 * Wraps a deep-link string as an internal, browsable navigation target that needs no auth; url
 * repeats the link.
 */
package app.devices.destinations

import app.nav.context.DeepLinkTarget
import app.nav.market.ArrayCopyBase

class DeepLinkDestination(val deepLink: String) : ArrayCopyBase(), DeepLinkTarget {
    override val isExternal = false
    override val url = deepLink
    override val isBrowsable = true
    override val isAuthRequired = false

    /**
     * Equality and hash rest on the link string alone, so separate instances built with the same
     * link match.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is DeepLinkDestination) return false
        return deepLink == other.deepLink
    }

    override fun hashCode() = deepLink.hashCode()

    override fun toString() = "DeepLink(deepLink=$deepLink)"
}
