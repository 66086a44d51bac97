package app.care.navigation

import android.content.Context
import android.content.Intent
import app.model.parcel.ParcelableSource
import app.nav.context.AuthIntent
import app.nav.context.LaunchMode
import app.nav.launch.defaultLaunchMode
import com.jalnerio.features.care.myorders.ui.list.MyOrdersListActivity
import navigation2.AuthIntentReader

/**
 * Unlike OrderDetailsNavigation, this carries no parcelable, only the target activity.
 */
class MyOrdersListNavigation(val context: Context) : ParcelableSource {

    /**
     * Each read returns a new empty set, so additions do not persist.
     */
    override val category: HashSet<String>
        get() = HashSet()
    override val isAuthRequired: Boolean
        get() = false
    /**
     * A new Intent is built on every read.
     */
    override val payload: Any
        get() = Intent(context, MyOrdersListActivity::class.java)
    override val launchType: LaunchMode
        get() = defaultLaunchMode()
    override val isDismissible: Boolean
        get() = false
    override val direction: AuthIntent
        get() = AuthIntentReader

}
