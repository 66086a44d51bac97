package entry

import android.os.Parcelable
import app.nav.context.LaunchMode
import app.nav.context.NavDirectionContext

/**
 * Navigation to the student discount sign-in flow. Koin provides the implementation; destinations
 * take it by delegation and may replace the route they open under.
 */
interface StudentDiscountFeature {
    val parcelable: Parcelable
    val routeType: NavDirectionContext
    val launchMode: LaunchMode
    val isNewTask: Boolean
    val payload: Any
    val categories: HashSet<String>
    val isRestricted: Boolean
}
