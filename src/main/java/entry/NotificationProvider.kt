package entry

import app.nav.context.LaunchMode
import app.nav.context.NavDirectionContext
import app.nav.context.NavigationRequest

/**
 * Navigation to the notification settings screen. Koin provides the implementation; destinations
 * take it by delegation. Its members are a navigation request's in another form (as the first
 * commit's AuthenticationTrampolineNavigation names them): the intent is the payload, the tags the
 * categories, the settings the launch mode, the formatter the route; dismissible stands for
 * restricted and visible for a new task.
 */
interface NotificationProvider : NavigationRequest {
    val emptyIds: HashSet<Any?>
    val isDismissible: Boolean

    fun createIntent(): Any

    fun getSettings(): LaunchMode

    fun getFormatter(): NavDirectionContext

    fun isVisible(): Boolean

    override val payload: Any get() = createIntent()
    override val categories: HashSet<*> get() = emptyIds
    override val launchMode: LaunchMode get() = getSettings()
    override val routeType: NavDirectionContext get() = getFormatter()
    override val isRestricted: Boolean get() = isDismissible
    override val isNewTask: Boolean get() = isVisible()
}
