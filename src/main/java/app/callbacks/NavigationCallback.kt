/*
 * Callback that passes a navigation request and its destination to
 * NavigationHelpers.showDestination, along with the presenter and the continuation fixed at
 * construction.
 */
package app.callbacks

import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import app.nav.context.NavigationRequest
import app.nav.helpers.NavigationHelpers
import kotlin.coroutines.Continuation

class NavigationCallback(
    val presenter: PresenterView,
    val continuation: Continuation<Any?>,
    val tag: Int,
) : Function2<NavigationRequest, Any?, Unit> {

    override fun invoke(p1: NavigationRequest, p2: Any?) {
        // Tag 0 casts the destination to Fragment and passes false; any other tag casts it to
        // DialogFragment and passes true.
        when (tag) {
            0 -> NavigationHelpers.showDestination(presenter, p1, p2 as Fragment, continuation, false)
            else -> NavigationHelpers.showDestination(presenter, p1, p2 as DialogFragment, continuation, true)
        }
    }
}
