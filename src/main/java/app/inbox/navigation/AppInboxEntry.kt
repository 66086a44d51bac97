/*
 * Describes how to open the app inbox screen as an unrestricted route with the default context and
 * launch mode, outside a new task, whose payload is an Intent for AppInboxActivity.
 */
package app.inbox.navigation

import android.content.Context
import android.content.Intent
import com.jalnerio.features.appInbox.ui.AppInboxActivity
import launchmode.defaultLaunchMode
import app.auth.AuthIntentReader
import app.nav.context.LaunchMode
import app.nav.context.NavDirectionContext
import app.api.model.ApiModelMarker
import java.util.HashSet

class AppInboxEntry(private val context: Context) : ApiModelMarker {
    override val routeType: NavDirectionContext = AuthIntentReader.defaultContext
    override val launchMode: LaunchMode get() = defaultLaunchMode()
    override val isRestricted: Boolean = false
    override val isNewTask: Boolean = false
    /**
     * Being a getter, each read builds a new Intent from the stored context.
     */
    override val payload: Any
        get() = Intent(context, AppInboxActivity::class.java)

    override val categories: HashSet<Any> get() = hashSetOf()
}
