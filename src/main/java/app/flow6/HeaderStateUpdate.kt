/*
 * Sends one External destination, built from the given title and enabled flag, as an event on the
 * owner's toast events.
 */
package app.flow6

import app.nav.External as ExternalDestination
import app.serialization.LiveDataUtils

class HeaderStateUpdate(
    private val owner: HomeViewModel,
    private val title: String,
    private val enabled: Boolean
) {
    suspend fun run() {
        LiveDataUtils.sendEvent(
            owner.getToastEvents(),
            ExternalDestination(
                title,
                enabled
            )
        )
    }
}
