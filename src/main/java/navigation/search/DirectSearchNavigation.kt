package navigation.search

import android.content.Context
import android.content.Intent
import android.os.Parcelable
import app.nav.context.LaunchMode
import app.nav.context.NavDirectionContext
import app.search5.Reactor
import app.search5.SearchParams
import auth.AuthIntentReader
import com.jalnerio.features.ecommerce.search.direct.ui.DirectSearchActivity
import launch.defaultLaunchMode

/**
 * Concrete Reactor that opens DirectSearchActivity; it carries no categories and never requests
 * restriction or a new task.
 */
class DirectSearchNavigation(
    val navParam: SearchParams,
    val context: Context,
) : Reactor {

    /**
     * A new empty set is returned on every call, so callers cannot affect each other.
     */
    override fun getCategories(): HashSet<String> {
        val hashSet = HashSet<String>()
        return hashSet
    }

    override fun getParcelable(): Parcelable {
        return navParam
    }

    /**
     * The intent carries no extras; navParam is exposed separately through getParcelable.
     */
    override fun getPayload(): Any {
        val intent = Intent(context, DirectSearchActivity::class.java)
        return intent
    }

    override fun getLaunchMode(): LaunchMode {
        return defaultLaunchMode()
    }

    override fun getRouteType(): NavDirectionContext {
        return AuthIntentReader
    }

    override fun isNewTask(): Boolean {
        return false
    }

    override fun isRestricted(): Boolean {
        return false
    }
}
