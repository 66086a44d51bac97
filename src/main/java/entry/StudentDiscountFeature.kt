package entry

import android.os.Parcelable
import app.nav.context.LaunchMode
import app.nav.context.NavDirectionContext
import app.nav.context.ParcelableNavigationRequest

/**
 * Navigation to the log-in screen (AuthenticationTrampolineNavigation with AuthMode.LOG_IN, app/services/shop
 * ModuleDefinitions kind 7), a navigation request with its parameter. Koin provides the implementation;
 * destinations take it by delegation and may replace the route they open under.
 */
interface StudentDiscountFeature : ParcelableNavigationRequest {
    override val parcelable: Parcelable
    override val routeType: NavDirectionContext
    override val launchMode: LaunchMode
    override val isNewTask: Boolean
    override val payload: Any
    override val categories: HashSet<String>
    override val isRestricted: Boolean
}
