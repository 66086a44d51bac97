package zennelia

import android.content.Context
import android.content.Intent
import android.os.Parcelable
import com.jalnerio.features.buyback.funnel.recycling.ui.ZenneLiaActivity
import app.buyback.params.OfferEventF
import app.buyback.params.ZenneLiaParams
import app.nav.context.LaunchMode
import app.nav.context.NavDirectionContext
import app.auth.AuthIntentReader
import launchmode.defaultLaunchMode

/**
 * Destination for the recycling funnel, starting ZenneLiaActivity with navParam as its
 * parcelable. It is the OfferEventF that Koin builds with the funnel's ZenneLiaParams
 * (app/store KoinDefinitionInvoker kind 0), which the recycling link and ZenneLiaDestination ask for.
 */
class ZenneLiaNavigation(
    val context: Context,
    val navParam: ZenneLiaParams) : OfferEventF {

    override val parcelable: Parcelable get() = navParam

    /**
     * Opens in the current task instead of a new one.
     */
    override val isNewTask: Boolean get() = false

    /**
     * Empty category set, so no categories are added to the launch.
     */
    override val categories: HashSet<*> get() = HashSet<Any>()

    /**
     * A new Intent is built on each call, bound to the stored context.
     */
    override val payload: Any get() = Intent(context, ZenneLiaActivity::class.java)

    /**
     * Standard launch mode, no special back-stack handling.
     */
    override val launchMode: LaunchMode get() = defaultLaunchMode()

    /**
     * Reachable without restriction.
     */
    override val isRestricted: Boolean get() = false

    override val routeType: NavDirectionContext get() = AuthIntentReader.defaultContext
}
