package app.screen.events

import android.content.Intent
import android.net.Uri
import defaults.NavDefaults
import routing.AuthIntentReader
import java.util.HashSet

class EmailRouteImpl(val email: EmailParams) : ScreenEvent {

    override val intentFlags: HashSet<Int> get() = HashSet()

    override val payload get() = Intent(Intent.ACTION_SENDTO).apply {
        // A bare mailto: URI limits handlers to email apps; recipients go in extras.
        data = Uri.parse("mailto:")
        // EXTRA_EMAIL is read as a string array, so the list is converted.
        putExtra(Intent.EXTRA_EMAIL, email.emailAddress.toTypedArray())
        putExtra(Intent.EXTRA_SUBJECT, email.subject)
        putExtra(Intent.EXTRA_TEXT, email.body)
    }

    override val isNewTask get() = false

    override val launchMode get() = NavDefaults.launchMode()

    override fun isForResult() = false

    override val routeType get() = AuthIntentReader.DEFAULT_CONTEXT
}
