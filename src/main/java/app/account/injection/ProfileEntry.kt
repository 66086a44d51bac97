/*
 * Describes navigation to ProfileActivity with no categories, the default launch mode, no
 * restriction and no new task.
 */
package app.account.injection

import android.content.Context
import android.content.Intent
import app.nav.context.NavDirectionContext
import app.nav.context.NavigationRequest
import app.nav.context.LaunchMode
import app.auth.AuthIntentReader
import com.jalnerio.features.account.myprofile.ui.ProfileActivity
import launchmode.defaultLaunchMode

class ProfileEntry(
    private val context: Context
) : NavigationRequest {
    /**
     * Builds a new Intent on each read, so callers never share one.
     */
    override val payload: Any
    get() {
        return Intent(context,
                ProfileActivity::class.java)
    }

    override val categories: HashSet<Any>
    get() {
        return HashSet()
    }

    override val launchMode: LaunchMode
    get() {
        return defaultLaunchMode()
    }

    override val isRestricted: Boolean = false

    override val isNewTask: Boolean = false

    /**
     * Read once at construction, unlike the getters above.
     */
    override val routeType: NavDirectionContext = AuthIntentReader.defaultContext
}
