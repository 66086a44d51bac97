package navigation.api

import android.os.Parcelable
import app.nav.context.LaunchMode
import app.nav.context.NavDirectionContext
import app.nav.context.ParcelableNavigationRequest

/**
 * Navigation to the customer request screens, a navigation request (DeepLinkResolver2 hands it to
 * O1_2.P). Koin provides the implementation; destinations take it by delegation. Its nav param is the
 * request's parcelable, which the navigation hands to the screen (its "PARAM_SCREEN_DIRECTION" extra).
 */
interface NavDestination : ParcelableNavigationRequest {
    override val isRestricted: Boolean
    override val categories: HashSet<out Any>
    override val launchMode: LaunchMode
    override val routeType: NavDirectionContext
    override val isNewTask: Boolean
    override val payload: Any

    fun getNavParam(): Parcelable

    override val parcelable: Parcelable get() = getNavParam()
}
