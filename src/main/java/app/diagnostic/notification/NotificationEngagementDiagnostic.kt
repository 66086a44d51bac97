/*
 * A diagnostic holding a context and an intent; its title and description strings are each loaded
 * once, on first read, through NotificationStringProvider.
 */
package app.diagnostic.notification

import android.content.Context
import android.content.Intent
import app.context.ContextProvider

class NotificationEngagementDiagnostic(
    override val context: Context,
    val diagnosticIntent: Intent
) : ContextProvider {

    val title: String by lazy(NotificationStringProvider(this, 0))

    val description: String by lazy(NotificationStringProvider(this, 1))
}
