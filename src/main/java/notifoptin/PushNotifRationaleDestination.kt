package notifoptin

import android.content.Context
import android.content.Intent
import app.nav.context.NavigationRequest
import com.jalnerio.solbenia.ui.PushNotifPermissionRationaleActivity

/**
 * The push permission rationale screen's entry (app/di22 ServiceDefinitions builds it over the
 * application context); its other members are a request's defaults.
 */
class PushNotifRationaleDestination(private val context: Context) : NavigationRequest {
    /** A new Intent on every read, so callers never share one. */
    override val payload: Any
        get() = Intent(context, PushNotifPermissionRationaleActivity::class.java)
}
