package app.account2

import android.content.Context
import android.content.Intent
import app.auth.AuthIntentReader
import app.nav.context.LaunchMode
import app.nav.context.NavDirectionContext
import com.jalnerio.features.account.updatePassword.UpdatePasswordActivity
import entry.ScreenEntry
import launchmode.defaultLaunchMode

/**
 * Screen entry that opens UpdatePasswordActivity with default launch mode, no tags, neither modal
 * nor root.
 */
class UpdatePasswordFeature(val context: Context) : ScreenEntry {

    override fun getLaunchMode(): LaunchMode {
        return defaultLaunchMode()
    }

    override fun getDirectionContext(): NavDirectionContext {
        // The reader's default context, as the other entries use.
        return AuthIntentReader.defaultContext
    }

    override fun createScreen(): Any {
        // The intent targets the stored context, so the activity starts from whichever context
        // built this entry.
        return Intent(context, UpdatePasswordActivity::class.java)
    }

    override fun getTags(): HashSet<Any> {
        return HashSet()
    }

    override fun isModal(): Boolean {
        return false
    }

    override fun isRoot(): Boolean {
        return false
    }
}
