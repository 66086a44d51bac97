package app.inbox.navigation

import customer.request2.BaseNavDestination
import navigation.DeepLinkInfo

data class DeepLinkDestination(val deepLink: String) : BaseNavDestination(), DeepLinkInfo {
    /**
     * In-app browsable, yet flagged neither in-app nor external.
     */
    override val isInAppBrowsable = true

    override val deeplinkUrl: String = deepLink
    override val isInApp: Boolean = false
    override val isExternal: Boolean = false

    override fun toString(): String = "DeepLink(deepLink=$deepLink)"
}
