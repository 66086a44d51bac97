/*
 * Command carrying only a direction, with no context or continuation attached.
 */
package app.coroutines3

import app.nav.context.EventHandler

internal data class ToPrevious(
    val direction: EventHandler,
) : SuspendAction()
