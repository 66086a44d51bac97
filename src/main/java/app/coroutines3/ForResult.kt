/*
 * Command holding a direction plus a continuation and request key that may each be null.
 */
package app.coroutines3

import app.nav.context.EventHandler
import results.ResultHandler as NavigationContinuation

internal data class ForResult(
    val direction: EventHandler,
    val continuation: NavigationContinuation?,
    val requestKey: String?,
) : SuspendAction()
