package address2

import android.content.Context
import android.content.Intent
import app.address.navigation.addressCategories
import app.address.navigation.addressLaunchMode
import app.address.navigation.addressRouteType
import app.analytics.params.FeatureParams
import app.analytics.params.NavigationSpec
import app.nav.context.LaunchMode
import app.nav.context.RouteType
import com.jalnerio.features.address.presentation.ui.AddressActivity

/**
 * Navigation spec that opens AddressActivity, with categories, launch mode and route type all
 * taken from the address navigation helpers.
 */
class AddressNavigation(
    private val context: Context,
    override val navParam: FeatureParams
) : NavigationSpec {

    override fun getCategories(): HashSet<String> = addressCategories()
    /**
     * Never added to the back stack and never started as a new task.
     */
    override val isRestricted: Boolean get() = false
    /**
     * The payload is an explicit Intent for AddressActivity, built from the given context.
     */
    override fun getPayload(): Any = Intent(context, AddressActivity::class.java)
    override val launchMode: LaunchMode? get() = addressLaunchMode()
    override val isNewTask: Boolean get() = false
    override fun getRouteType(): RouteType = addressRouteType()
}
