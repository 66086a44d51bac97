package app.account2

import android.content.Context
import android.content.Intent
import app.auth.AuthIntentReader
import app.launch.LaunchModes
import app.nav.context.LaunchMode
import app.nav.context.NavDirectionContext
import com.jalnerio.features.account.updatePassword.UpdatePasswordActivity
import entry.ScreenEntry

/**
 * Screen entry that opens UpdatePasswordActivity with default launch mode, no flags, neither modal
 * nor single-top.
 */
class UpdatePasswordFeature(val context: Context) : ScreenEntry {

    override fun launchMode(): LaunchMode {
        return LaunchModes.defaultMode()
    }

    override fun navContext(): NavDirectionContext {
        // The reader object itself serves as the navigation context for this screen.
        return AuthIntentReader
    }

    override fun createIntent(): Any {
        // The intent targets the stored context, so the activity starts from whichever context
        // built this entry.
        return Intent(context, UpdatePasswordActivity::class.java)
    }

    override fun flags(): HashSet<Any> {
        return HashSet()
    }

    override fun isModal(): Boolean {
        return false
    }

    override fun isSingleTop(): Boolean {
        return false
    }
}
