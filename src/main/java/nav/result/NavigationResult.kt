/*
 * Pairs an optional request key with a BaseAction, printed as OnNavigationResult.
 */
package nav.result

import app.coroutines3.BaseAction

internal data class NavigationResult(
    val requestKey: String?,
    val data: BaseAction,
) {
    override fun toString(): String = "OnNavigationResult(requestKey=$requestKey, data=$data)"
}
