package app.screen.events

import android.net.Uri
import androidx.browser.customtabs.CustomTabsIntent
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
     * The share state comes from the configuration. The url is then set as the built intent's data.
     */
    override val payload get() = (CustomTabsIntent.Builder().run {
        setShareState(configuration.shareState)
        build()
    }.intent).apply {
        data = Uri.parse(configuration.url)
    }

    override val isNewTask get() = false

    override val launchMode get() = defaultLaunchMode()

    override val isRestricted get() = false

    override val routeType get() = AuthIntentReader.defaultContext

    override fun toString(): String = "ChromeCustomTabsDirectionImpl(configuration=$configuration)"
}
