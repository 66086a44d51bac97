package accountaddress2

import android.content.Context
import android.content.Intent
import android.os.Parcelable
import app.nav.context.LaunchMode
import app.nav.context.NavDirectionContext
import auth.AuthIntentReader
import com.jalnerio.features.account.address.AccountAddressActivity
import entry.EntryParams
import entry.EntryScreen
import launch.defaultLaunchMode

/**
 * Entry screen that opens AccountAddressActivity and passes navParam as its navigation parameter.
 */
class AccountAddressScreen(
    private val context: Context,
    private val navParam: EntryParams,
) : EntryScreen {
    override fun createIntent(): Intent? {
        return Intent(context, AccountAddressActivity::class.java)
    }

    override fun getNavParam(): Parcelable? {
        return navParam
    }

    override fun getTransition(): LaunchMode? {
        return defaultLaunchMode()
    }

    /**
     * This screen is reported as neither closeable nor retainable.
     */
    override fun isCloseable(): Boolean {
        return false
    }

    override fun isRetainable(): Boolean {
        return false
    }

    override fun getAnimation(): NavDirectionContext? {
        return AuthIntentReader.DEFAULT
    }

    /**
     * A fresh empty set each call, so no elements are hidden.
     */
    override fun getHiddenElements(): HashSet<*> {
        return HashSet<Any?>()
    }
}
