/*
 * Route whose payload is a system chooser over apps in the email category; its other settings are
 * fixed defaults.
 */
package app.navigation5

import android.content.Intent
import app.auth.AuthIntentReader
import app.nav.context.LaunchMode
import app.nav.context.NavDirectionContext
import app.nav.context.NavigationRequest
import app.nav.market.ArrayCopyBase
import launchmode.defaultLaunchMode

/**
 * Route that shows an email chooser intent.
 */
object EmailChooserIntent :
    ArrayCopyBase(),
    NavigationRequest {

    override val categories: HashSet<Any> get() = hashSetOf()

    override val isNewTask: Boolean get() = false

    override val routeType: NavDirectionContext get() = AuthIntentReader.defaultContext

    /**
     * This is a getter, so each read builds a main selector intent limited to email apps, marks it
     * as a new task and wraps it in a chooser with no title.
     */
    override val payload: Any get() = Intent.makeMainSelectorActivity(
        Intent.ACTION_MAIN,
        Intent.CATEGORY_APP_EMAIL
    ).apply {
        // The assignment replaces the whole flag set with this one flag.
        flags = Intent.FLAG_ACTIVITY_NEW_TASK
    }.let {
        Intent.createChooser(it, null)
    }

    override val launchMode: LaunchMode get() = defaultLaunchMode()

    override fun isForResult(): Boolean = false
}
