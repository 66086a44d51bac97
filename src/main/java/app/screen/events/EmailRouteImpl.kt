/*
 * Builds a SENDTO intent for a mailto: uri with recipients, subject and body as extras, routed
 * with default launch settings and no categories.
 */
package app.screen.events

import android.content.Intent
import android.net.Uri
import launchmode.defaultLaunchMode
import app.auth.AuthIntentReader
import java.util.HashSet

class EmailRouteImpl(val email: EmailParams) : ScreenEvent {

    override val categories: HashSet<Int> get() = HashSet()

    /**
     * Each read builds a new Intent. The recipient list is converted to an array for EXTRA_EMAIL.
     */
    override val payload get() = Intent(Intent.ACTION_SENDTO).apply {
        data = Uri.parse("mailto:")
        putExtra(Intent.EXTRA_EMAIL, email.emailAddress.toTypedArray())
        putExtra(Intent.EXTRA_SUBJECT, email.subject)
        putExtra(Intent.EXTRA_TEXT, email.body)
    }

    override val isNewTask get() = false

    override val launchMode get() = defaultLaunchMode()

    override val isRestricted get() = false

    override val routeType get() = AuthIntentReader.defaultContext
}
