/*
 * Supplies the Reactor values for opening the direct search activity. The payload is an explicit
 * Intent for that activity, the parcelable is the search params, and the remaining properties are
 * fixed defaults. Each getter builds its value on every read, so callers get a fresh set and a
 * fresh Intent each time.
 */
package navigation.search

import android.content.Context
import android.content.Intent
import android.os.Parcelable
import app.nav.context.LaunchMode
import app.nav.context.NavDirectionContext
import app.search5.Reactor
import app.search5.Params as SearchParams // the direct search's params (DirectSearchActivity names them so), which DelegatingPromoDestination hands over
import app.auth.AuthIntentReader
import com.jalnerio.features.ecommerce.search.direct.ui.DirectSearchActivity
import launchmode.defaultLaunchMode

class DirectSearchNavigation(
    val navParam: SearchParams,
    val context: Context,
) : Reactor {

    /**
     * A new empty set is returned on each read, so anything a caller adds is gone on the next
     * access.
     */
    override val categories: HashSet<String> get() {
        return HashSet<String>()
    }

    override val parcelable: Parcelable get() {
        return navParam
    }

    override val payload: Any get() {
        // The params are not put into this Intent here; they are exposed separately through
        // parcelable.
        return Intent(context, DirectSearchActivity::class.java)
    }

    override val launchMode: LaunchMode get() {
        return defaultLaunchMode()
    }

    override val routeType: NavDirectionContext get() {
        return AuthIntentReader.defaultContext
    }

    override val isNewTask: Boolean get() {
        return false
    }

    override val isRestricted: Boolean get() {
        return false
    }
}
