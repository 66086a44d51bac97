package navigation.api

import android.os.Parcelable
import app.nav.context.LaunchMode
import app.nav.context.NavDirectionContext

/**
 * Navigation to the customer request screens. Koin provides the implementation; destinations take
 * it by delegation.
 */
interface NavDestination {
    val isRestricted: Boolean
    val categories: HashSet<out Any>
    val launchMode: LaunchMode
    val routeType: NavDirectionContext
    val isNewTask: Boolean
    val payload: Any

    fun getNavParam(): Parcelable
}
