package app.inbox.navigation

import app.nav.context.DeepLinkTarget
import customer.request2.BaseNavDestination

data class DeepLinkDestination(val deepLink: String) : BaseNavDestination(), DeepLinkTarget {
    /**
     * In-app browsable, yet flagged neither in-app nor external.
     */
    override fun isEnabled(): Boolean = true

    override fun getUrl(): String = deepLink
    override fun isAuth(): Boolean = false
    override fun isExternal(): Boolean = false

    override fun toString(): String = "DeepLink(deepLink=$deepLink)"
}
