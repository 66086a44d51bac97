/*
 * Describes navigation to the orders list screen as a ParcelableSource: an Intent for
 * MyOrdersListActivity, no categories, unrestricted, the default launch mode and no new task.
 */
package app.care.navigation

import android.content.Context
import android.content.Intent
import app.model.parcel.ParcelableSource
import app.nav.context.NavDirectionContext
import app.nav.context.LaunchMode
import launchmode.defaultLaunchMode
import com.jalnerio.features.care.myorders.ui.list.MyOrdersListActivity
import app.auth.AuthIntentReader

class MyOrdersListNavigation(val context: Context) : ParcelableSource {

    override val categories: HashSet<String>
        get() = HashSet()
    override val isRestricted: Boolean
        get() = false
    /**
     * Each read builds a new Intent from the stored context, so callers get a fresh object every
     * time.
     */
    override val payload: Any
        get() = Intent(context, MyOrdersListActivity::class.java)
    override val launchMode: LaunchMode
        get() = defaultLaunchMode()
    override val isNewTask: Boolean
        get() = false
    override val routeType: NavDirectionContext
        get() = AuthIntentReader.defaultContext

}
