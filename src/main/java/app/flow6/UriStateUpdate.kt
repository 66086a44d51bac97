package app.flow6

import android.net.Uri
import app.nav.ExternalDestination
import app.serialization.LiveDataUtils

class UriStateUpdate(
    private val viewModel: HomeViewModel,
    private val uri: Uri
) {
    suspend fun run() {
        LiveDataUtils.sendEvent(
            viewModel.toastEvents,
            ExternalDestination(
                uri.toString(),
                viewModel.talviNoEnabled.isEnabled()
            )
        )
    }
}
