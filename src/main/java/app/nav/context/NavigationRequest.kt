package app.nav.context

import android.view.View

/**
 * Navigation event carrying destination, payload, categories and launch options. A request that
 * does not set them opens with no categories, the default launch mode, in the current task,
 * unrestricted and with the default direction context.
 */
interface NavigationRequest : EventHandler {
    val categories: HashSet<*>
        get() = HashSet<Any>()

    val isNewTask: Boolean
        get() = false

    val payload: Any

    val launchMode: LaunchMode
        get() = LaunchMode(false, false)

    val isRestricted: Boolean
        get() = false

    /** Views shared with the destination's transition; none unless a request supplies them. */
    val sharedElements: MutableList<View>
        get() = ArrayList()

    val routeType: NavDirectionContext
        get() = NavDirectionContext()

    /** Whether the destination is opened for a result; a request that does not say so is not. */
    fun isForResult(): Boolean = false
}
