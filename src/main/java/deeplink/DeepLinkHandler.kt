package deeplink

import android.app.Activity
import app.deeplink3.DeepLinkResult

/**
 * Deep link handling for the launcher; the implementation comes from the dependency container.
 */
interface DeepLinkHandler {
    /**
     * Binds the handler to [activity], whose current intent carries the link that opened the app.
     * Called on every start, so a link delivered through a new intent is picked up too.
     */
    fun initializeWith(activity: Activity)

    /**
     * Resolves the link the handler was bound to (or a pending external deep link) into what the
     * launcher opens.
     */
    suspend fun resolveLink(): DeepLinkResult
}
