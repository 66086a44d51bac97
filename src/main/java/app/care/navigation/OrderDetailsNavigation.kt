/*
 * Describes navigation to the order details screen as an ExtendedParcelable: an Intent for
 * OrderDetailsActivity plus the given ParcelableModel, with no categories, no restriction, the
 * default launch mode and no new task.
 */
package app.care.navigation

import android.content.Context
import android.content.Intent
import app.model.parcel.ExtendedParcelable
import app.model.parcel.ParcelableModel
import app.nav.context.NavDirectionContext
import app.nav.context.LaunchMode
import launchmode.defaultLaunchMode
import com.jalnerio.features.care.myorders.ui.details.OrderDetailsActivity
import app.auth.AuthIntentReader

class OrderDetailsNavigation(
    val context: Context,
    val navParam: ParcelableModel
) : ExtendedParcelable {

    override val categories: HashSet<String>
        get() = HashSet()
    override val isRestricted: Boolean
        get() = false
    /**
     * A new Intent is built on every read, and the model is exposed separately through parcelable
     * rather than attached to the Intent here.
     */
    override val payload: Any
        get() = Intent(context, OrderDetailsActivity::class.java)
    override val parcelable: ParcelableModel
        get() = navParam
    override val launchMode: LaunchMode
        get() = defaultLaunchMode()
    override val isNewTask: Boolean
        get() = false
    override val routeType: NavDirectionContext
        get() = AuthIntentReader.defaultContext

}
