/*
 * Describes navigation to RendaViaActivity with fixed settings: the default launch mode, an empty
 * category set, no new task, no restriction, and the auth reader's default route context.
 */
package rendavia

import android.content.Context
import android.content.Intent
import com.jalnerio.features.student.offer.ui.RendaViaActivity
import launchmode.defaultLaunchMode
import app.nav.context.LaunchMode
import app.nav.context.NavDirectionContext
import app.navigation.SuspendAction
import app.auth.AuthIntentReader
import java.util.HashSet

class RendaViaNavigationFeature(val context: Context) : SuspendAction {
    override val launchMode: LaunchMode
        get() = defaultLaunchMode()

    /**
     * Each read builds a new Intent, so two reads never return the same instance.
     */
    override val payload: Any
        get() = Intent(context, RendaViaActivity::class.java)

    override val categories: HashSet<String>
        get() = HashSet()

    override val isNewTask: Boolean
        get() = false

    override val isRestricted: Boolean
        get() = false

    override val routeType: NavDirectionContext
        get() = AuthIntentReader.defaultContext
}
