package webview

import app.nav.context.LaunchMode
import app.nav.context.NavDirectionContext
import app.nav.context.ParcelableNavigationRequest

/**
 * Navigation to the in-app web view. Koin provides the implementation for a given [Params];
 * destinations take it by delegation, and the screens open it as the navigation request it is.
 */
interface WebNavParam : ParcelableNavigationRequest {
    override val parcelable: Params
    override val routeType: NavDirectionContext
    override val launchMode: LaunchMode
    override val isNewTask: Boolean
    override val payload: Any
    override val categories: HashSet<Any>
    override val isRestricted: Boolean
}
