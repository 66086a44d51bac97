/*
 * Represents a deep link by its string: url returns that string and all three flags are fixed to
 * false. Equality, hashing and toString depend only on the string.
 */
package app.navigation6

import app.nav.context.DeepLinkTarget
import app.nav.market.ArrayCopyBase

class ExternalDeepLink(
    val deepLink: String,
) : ArrayCopyBase(), DeepLinkTarget {
    override val isExternal: Boolean = false
    override val isAuthRequired: Boolean = false
    override val isBrowsable: Boolean = false
    override val url get() = deepLink

    override fun equals(other: Any?) = when {
        this === other -> true
        other !is ExternalDeepLink -> false
        this.deepLink != other.deepLink -> false
        else -> true
    }

    override fun hashCode(): Int = this.deepLink.hashCode()

    override fun toString() = "External(deepLink=$deepLink)"
}
