/*
 * Passes an upload result together with the fragment's view model to collectScreenEvent.
 */
package elvinor

import app.repository4.UploadResult
import com.jalnerio.features.buyback.identity.ui.upload.BelvoZaUploadFragment
import screenevents.collectScreenEvent

suspend fun BelvoZaUploadFragment.collectElviNor(message: UploadResult) {
    collectScreenEvent(viewModel, message)
}
