package app.screen.events

import android.content.Intent
import android.net.Uri
import app.browser.compat.CustomTabsIntentBuilder
import launchmode.defaultLaunchMode
import app.auth.AuthIntentReader
import java.util.HashSet

/**
 * Navigation direction to a Chrome Custom Tabs.
 */
data class CustomTabsRouteImpl(val configuration: CustomTabsConfiguration) : CustomTabsRoute {

    /**
     * A new empty set on each read, so callers never share or keep flags.
     */
    override val categories: HashSet<Int> get() = HashSet()

    /**
     * The share state comes from the configuration. The built object's b field is cast to Intent,
     * and the url is then set as its data.
     */
    override val payload get() = (CustomTabsIntentBuilder().run {
        setShareState(configuration.shareState)
        build()
    }.b as Intent).apply {
        data = Uri.parse(configuration.url)
    }

    override val isNewTask get() = false

    override val launchMode get() = defaultLaunchMode()

    override val isRestricted get() = false

    override val routeType get() = AuthIntentReader.defaultContext

    override fun toString(): String = "ChromeCustomTabsDirectionImpl(configuration=$configuration)"
}
