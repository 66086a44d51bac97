package deeplink

import android.app.Activity

/**
 * Deep link handling for the launcher; the implementation comes from the dependency container.
 */
interface DeepLinkHandler {
    /**
     * Binds the handler to [activity], whose current intent carries the link that opened the app.
     * Called on every start, so a link delivered through a new intent is picked up too.
     */
    fun initializeWith(activity: Activity)
}
