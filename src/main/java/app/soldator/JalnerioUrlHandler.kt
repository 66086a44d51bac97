package app.soldator

import android.content.Intent
import android.net.Uri
import app.deeplink4.FindIntentFromHostUseCase
import app.state9.ViewStateMarker
import app.state9.ViewStateVariant

class JalnerioUrlHandler(
    private val findIntentFromHostUseCase: FindIntentFromHostUseCase
) : ViewStateMarker {

    suspend fun handleJalnerioUrl(url: String): ViewStateVariant {
        if (!url.startsWith("jalnerio://")) {
            return ViewStateVariant.Loading
        }
        return resolveDeepLink(Uri.parse(url))
    }

    /**
     * A resolved intent maps to Error and an UnsupportedOperationException maps to Empty. Other
     * exceptions propagate.
     */
    private suspend fun resolveDeepLink(uri: Uri): ViewStateVariant = try {
        // The use case is DeepLinkResolver2 (the cast the decompiled call makes); its interface
        // declares the call.
        val intent = findIntentFromHostUseCase.resolveDeepLink(uri)
        ViewStateVariant.Error
    } catch (e: UnsupportedOperationException) {
        ViewStateVariant.Empty
    }
}
