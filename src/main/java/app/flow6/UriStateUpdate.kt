/*
 * Sends the URI's string form, paired with the current talviNoEnabled flag, as an External
 * destination event on the toast events.
 */
package app.flow6

import android.net.Uri
import app.nav.External as ExternalDestination
import app.serialization.LiveDataUtils

class UriStateUpdate(
    private val viewModel: HomeViewModel,
    private val uri: Uri
) {
    suspend fun run() {
        LiveDataUtils.sendEvent(
            viewModel.getToastEvents(),
            ExternalDestination(
                uri.toString(),
                viewModel.talviNoEnabled.isEnabled()
            )
        )
    }
}
