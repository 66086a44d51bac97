/*
 * Supplies NotificationProvider values for notifications: an Intent targeting NotificationActivity
 * built from the given context, the default launch mode and direction, and fixed false flags.
 */
package app.settings.notification

import android.content.Context
import android.content.Intent
import app.nav.context.LaunchMode
import app.nav.context.NavDirectionContext
import com.jalnerio.features.account.notification.ui.NotificationActivity
import entry.NotificationProvider
import launchmode.defaultLaunchMode
import navigation2.defaultDirection

class NotificationNavigator(
    private val context: Context,
) : NotificationProvider {

    /**
     * Each read returns a new empty set, so a change made to one result is not seen by the next
     * read.
     */
    override val emptyIds: HashSet<Any?>
        get() = hashSetOf()

    override val isDismissible: Boolean
        get() = false

    override fun createIntent(): Any =
        Intent(context, NotificationActivity::class.java)

    override fun getSettings(): LaunchMode =
        defaultLaunchMode()

    override fun getFormatter(): NavDirectionContext =
        defaultDirection

    override fun isVisible(): Boolean =
        false
}
