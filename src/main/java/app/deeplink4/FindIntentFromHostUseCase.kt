package app.deeplink4

import android.content.Intent
import android.net.Uri

/**
 * Finds the screen an app link (jalnerio://host/...) opens (its interface was lost; JalnerioUrlHandler
 * and DeepLinkRouter take it, and their casts show DeepLinkResolver2 as the implementation, whose
 * resolveDeepLink throws UnsupportedOperationException for a host it does not support).
 */
interface FindIntentFromHostUseCase {
    suspend fun resolveDeepLink(uri: Uri): Intent
}
