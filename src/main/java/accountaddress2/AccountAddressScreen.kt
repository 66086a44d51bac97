package accountaddress2

import android.content.Context
import android.content.Intent
import android.os.Parcelable
import app.nav.context.LaunchMode
import app.nav.context.NavDirectionContext
import routing.AuthIntentReader
import com.jalnerio.features.account.address.AccountAddressActivity
import entry.EntryParams
import entry.FlowEntry
import launchmode.defaultLaunchMode

/**
 * Entry screen that opens AccountAddressActivity and passes navParam as its navigation parameter.
 * Its lost base EntryScreen is the FlowEntry that the profile's address holders ask Koin for; its
 * members stand under that navigation request's names.
 */
class AccountAddressScreen(
    private val context: Context,
    private val navParam: EntryParams,
) : FlowEntry {
    override val payload: Intent
        get() = Intent(context, AccountAddressActivity::class.java)

    override val parcelable: Parcelable
        get() = navParam

    override val launchMode: LaunchMode
        get() = defaultLaunchMode()

    /**
     * This screen is reported as neither restricted nor opened in a new task.
     */
    override val isRestricted: Boolean
        get() = false

    override val isNewTask: Boolean
        get() = false

    override val routeType: NavDirectionContext
        get() = AuthIntentReader.DEFAULT_CONTEXT

    /**
     * A fresh empty set each call, so no categories are set.
     */
    override val categories: HashSet<*>
        get() = HashSet<Any?>()
}
