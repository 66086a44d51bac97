package entry

import app.nav.context.LaunchMode
import app.nav.context.NavDirectionContext

/**
 * Navigation to the notification settings screen. Koin provides the implementation; destinations
 * take it by delegation.
 */
interface NotificationProvider {
    val emptyIds: HashSet<Any?>
    val isDismissible: Boolean

    fun createIntent(): Any

    fun getSettings(): LaunchMode

    fun getFormatter(): NavDirectionContext

    fun isVisible(): Boolean
}
