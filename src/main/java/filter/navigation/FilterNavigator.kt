/*
 * Supplies the launch description for FilterActivity. payload is a new explicit Intent built from
 * the held Context, and parcelable returns the search parameters separately instead of putting
 * them into that Intent. The launch is unrestricted, not a new task, and has the default mode, the
 * default route context and no categories.
 */
package filter.navigation

import android.content.Context
import android.content.Intent
import android.os.Parcelable
import app.nav.context.LaunchMode
import app.nav.context.NavDirectionContext
import app.auth.AuthIntentReader
import com.jalnerio.features.ecommerce.filter.base.ui.FilterActivity
import launchmode.defaultLaunchMode
import search3.SearchParams
import search3.SharedPreferencesSource
import java.util.HashSet

class FilterNavigator(
    private val navParam: SearchParams,
    private val context: Context,
) : SharedPreferencesSource {

    /**
     * A fresh Intent is made on each read; it names the target activity but holds no extras of its
     * own.
     */
    override val payload: Any get() = Intent(context, FilterActivity::class.java)

    override val parcelable: Parcelable get() = navParam

    override val categories: HashSet<Any> get() = HashSet()

    override val launchMode: LaunchMode get() = defaultLaunchMode()

    override val isRestricted: Boolean
        get() = false

    override val isNewTask: Boolean get() = false

    override val routeType: NavDirectionContext get() = AuthIntentReader.defaultContext
}
