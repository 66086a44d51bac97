package app.inbox.navigation

import android.content.Context
import android.content.Intent
import com.jalnerio.features.appInbox.ui.AppInboxActivity
import defaults.defaultLaunchMode
import intents.AuthIntentReader
import app.nav.context.LaunchMode
import navigation.RouteType
import routing.ExternalCaller
import java.util.HashSet

class AppInboxEntry(private val context: Context) : ExternalCaller {
    override val routeType: RouteType = AuthIntentReader
    override val launchMode: LaunchMode get() = defaultLaunchMode()
    override val requiresAuth: Boolean = false
    override val isFullScreen: Boolean = false
    /**
     * A new Intent is built on every read, so callers never share one mutable Intent.
     */
    override val requestParams: Any
        get() = Intent(context, AppInboxActivity::class.java)

    /**
     * Returns a fresh empty set each read; this entry declares no extra destinations.
     */
    override val navDestinations: HashSet<Any> get() = hashSetOf()
}
