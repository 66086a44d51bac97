package app.screen.events

import android.content.Intent
import defaults.NavDefaults
import routing.AuthIntentReader
import java.util.HashSet

class ShareRouteImpl(val params: ShareParams) : ShareRoute {

    override val intentFlags: HashSet<Int> get() = HashSet()

    /**
     * The chooser wraps a main intent in the email app category, so the user picks an email app
     * rather than composing a message.
     */
    override val payload get() = Intent(Intent.ACTION_MAIN).apply {
        addCategory(Intent.CATEGORY_APP_EMAIL)
        // Assigning flags replaces any earlier flags with NEW_TASK alone.
        flags = Intent.FLAG_ACTIVITY_NEW_TASK
    }.let { appEmailIntent ->
        Intent.createChooser(appEmailIntent, params.title)
    }

    override fun isNewTask() = false

    override val launchMode get() = NavDefaults.launchMode()

    override fun isForResult() = false

    override val routeType get() = AuthIntentReader.DEFAULT_CONTEXT
}
