package app.care.navigation

import android.content.Context
import android.content.Intent
import app.model.parcel.ExtendedParcelable
import app.model.parcel.ParcelableModel
import app.nav.context.AuthIntent
import app.nav.context.LaunchMode
import app.nav.launch.defaultLaunchMode
import com.jalnerio.features.care.myorders.ui.details.OrderDetailsActivity
import navigation2.AuthIntentReader

class OrderDetailsNavigation(
    val context: Context,
    val navParam: ParcelableModel
) : ExtendedParcelable {

    /**
     * A new empty set is returned on each read, so additions are lost.
     */
    override val category: HashSet<String>
        get() = HashSet()
    override val isAuthRequired: Boolean
        get() = false
    /**
     * Each read builds a new Intent, so changes to one are not seen later.
     */
    override val payload: Any
        get() = Intent(context, OrderDetailsActivity::class.java)
    override val parcelable: ParcelableModel
        get() = navParam
    override val launchType: LaunchMode
        get() = defaultLaunchMode()
    /**
     * The screen needs no auth and is not dismissible.
     */
    override val isDismissible: Boolean
        get() = false
    override val direction: AuthIntent
        get() = AuthIntentReader

}
