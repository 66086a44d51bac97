/*
 * Wraps an intent for the main entry of an email app in a chooser titled from ShareParams.
 */
package app.screen.events

import android.content.Intent
import launchmode.defaultLaunchMode
import app.auth.AuthIntentReader
import java.util.HashSet

class ShareRouteImpl(val params: ShareParams) : ShareRoute {

    override val categories: HashSet<Int> get() = HashSet()

    override val payload get() = Intent(Intent.ACTION_MAIN).apply {
        addCategory(Intent.CATEGORY_APP_EMAIL)
        // NEW_TASK is set on the inner intent while isNewTask stays false. Each read of payload
        // builds a fresh chooser.
        flags = Intent.FLAG_ACTIVITY_NEW_TASK
    }.let { appEmailIntent ->
        Intent.createChooser(appEmailIntent, params.title)
    }

    override val isNewTask get() = false

    override val launchMode get() = defaultLaunchMode()

    override val isRestricted get() = false

    override val routeType get() = AuthIntentReader.defaultContext
}
