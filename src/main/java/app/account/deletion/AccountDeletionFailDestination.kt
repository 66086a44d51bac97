/*
 * Defines the navigation request that opens AccountDeletionFailActivity from the held context. It
 * has no categories, no restriction and no new task, and uses the default launch mode and route
 * context.
 */
package app.account.deletion

import android.content.Context
import android.content.Intent
import com.jalnerio.features.account.accountdeletion.ui.AccountDeletionFailActivity
import app.nav.context.NavigationRequest
import app.nav.context.LaunchMode
import app.nav.context.NavDirectionContext
import routing.AuthIntentReader
import launchmode.defaultLaunchMode

internal class AccountDeletionFailDestination(val context: Context) : NavigationRequest {
    override val categories: HashSet<String>
        get() = hashSetOf()

    override val isRestricted: Boolean = false

    /**
     * Every read builds a new Intent, so extras put on one Intent never carry over to the next.
     */
    override val payload: Intent
        get() = Intent(context, AccountDeletionFailActivity::class.java)

    override val launchMode: LaunchMode
        get() = defaultLaunchMode()

    override val isNewTask: Boolean = false

    override val routeType: NavDirectionContext = AuthIntentReader.DEFAULT_CONTEXT
}
