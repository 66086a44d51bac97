package zennelia

import android.content.Context
import android.content.Intent
import android.os.Parcelable
import com.jalnerio.features.buyback.funnel.recycling.ui.ZenneLiaActivity
import destination.NavigationDestination
import app.buyback.params.ZenneLiaParams
import app.nav.context.LaunchMode
import app.nav.context.NavDirectionContext
import navdirection.DefaultNavDirection
import navlaunch.standardLaunchMode

/**
 * Destination for the recycling funnel, starting ZenneLiaActivity with navParam as its
 * parcelable.
 */
class ZenneLiaNavigation(
    val context: Context,
    val navParam: ZenneLiaParams) : NavigationDestination {

    override fun getParcelable(): Parcelable = navParam

    /**
     * Opens in the current task instead of a new one.
     */
    override fun isNewTask(): Boolean = false

    /**
     * Empty category set, so no categories are added to the launch.
     */
    override fun getCategories(): HashSet<*> = HashSet<Any>()

    /**
     * A new Intent is built on each call, bound to the stored context.
     */
    override fun getPayload(): Any = Intent(context, ZenneLiaActivity::class.java)

    /**
     * Standard launch mode, no special back-stack handling.
     */
    override fun getLaunchMode(): LaunchMode = standardLaunchMode()

    /**
     * Reachable without restriction.
     */
    override fun isRestricted(): Boolean = false

    override fun getRouteType(): NavDirectionContext = DefaultNavDirection
}
