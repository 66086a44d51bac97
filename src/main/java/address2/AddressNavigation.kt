/*
 * Builds the navigation entry for the address screen. The feature params are the parcelable, the
 * payload is an explicit Intent for AddressActivity, and categories, launch mode and route type
 * come from the SettingsEntry defaults.
 */
package address2

import android.content.Context
import android.content.Intent
import app.analytics.params.FeatureParams
import app.analytics.params.SettingsEntry
import android.os.Parcelable
import app.nav.context.LaunchMode
import app.nav.context.NavDirectionContext
import com.jalnerio.features.address.presentation.ui.AddressActivity

/**
 * Navigation spec that opens AddressActivity, with categories, launch mode and route type all
 * taken from the NavigationRequest defaults.
 */
class AddressNavigation(
    private val context: Context,
    val navParam: FeatureParams
) : SettingsEntry {

    override val parcelable: Parcelable get() = navParam

    override val categories: HashSet<*> get() = super.categories
    override val isRestricted: Boolean get() = false
    /**
     * Each read of payload builds a new Intent, so no two reads get the same instance.
     */
    override val payload: Any get() = Intent(context, AddressActivity::class.java)
    override val launchMode: LaunchMode get() = super.launchMode
    override val isNewTask: Boolean get() = false
    override val routeType: NavDirectionContext get() = super.routeType
}
