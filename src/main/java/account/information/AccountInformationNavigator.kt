package account.information

import android.content.Context
import android.content.Intent
import app.auth.AuthIntentReader
import launchmode.defaultLaunchMode
import app.nav.context.LaunchMode
import app.nav.context.NavDirectionContext
import com.jalnerio.features.account.information.AccountInformationActivity
import app.nav.context.NavigationRequest as EntryNavigator
import entry.PaymentEntry

/**
 * Entry that opens the account information screen with the default launch mode and the auth route
 * type: the profile's personal info row posts it (PaymentServiceHolder's PaymentEntry).
 */
class AccountInformationNavigator(
    private val context: Context
) : EntryNavigator, PaymentEntry {

    override val payload: Intent
        get() = Intent(context, AccountInformationActivity::class.java)

    override val routeType: NavDirectionContext
        get() = AuthIntentReader.defaultContext

    override val isRestricted: Boolean
        get() = false

    override val launchMode: LaunchMode
        get() = defaultLaunchMode()

    /**
     * A fresh empty set on each read, so callers adding to it do not affect later reads.
     */
    override val categories: HashSet<String>
        get() = HashSet()

    override val isNewTask: Boolean
        get() = false
}
