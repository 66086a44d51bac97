/*
 * Navigation destination that wraps a deep link string and exposes it as the URL of a browsable,
 * internal target that needs no authentication.
 */
package app.inbox.navigation

import app.nav.context.DeepLinkTarget
import customer.request2.BaseNavDestination

data class DeepLinkDestination(val deepLink: String) : BaseNavDestination(), DeepLinkTarget {
    override val isBrowsable: Boolean = true

    override val url: String get() = deepLink
    override val isAuthRequired: Boolean = false
    override val isExternal: Boolean = false

    override fun toString(): String = "DeepLink(deepLink=$deepLink)"
}
