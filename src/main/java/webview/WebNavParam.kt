package webview

import app.nav.context.LaunchMode
import app.nav.context.NavDirectionContext

/**
 * Navigation to the in-app web view. Koin provides the implementation for a given [Params];
 * destinations take it by delegation.
 */
interface WebNavParam {
    val parcelable: Params
    val routeType: NavDirectionContext
    val launchMode: LaunchMode
    val isNewTask: Boolean
    val payload: Any
    val categories: HashSet<Any>
    val isRestricted: Boolean
}
