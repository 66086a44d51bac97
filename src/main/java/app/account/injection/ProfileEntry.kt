package app.account.injection

import android.content.Context
import android.content.Intent
import app.nav.context.EventHandler
import app.nav.context.LaunchMode
import auth.AuthIntentReader
import com.jalnerio.features.account.myprofile.ui.ProfileActivity
import entry.EntryDescriptor
import launch.defaultLaunchMode

/**
 * Entry that opens ProfileActivity; reports itself hidden and disabled, with no extra intent
 * flags.
 */
class ProfileEntry(
    private val context: Context
) : EntryDescriptor {
    override fun createIntent(): Any {
        return Intent(context,
                ProfileActivity::class.java)
    }

    /**
     * A fresh empty set on every call, so callers get no flags and never share it.
     */
    override fun getFlags(): HashSet<Any> {
        return HashSet()
    }

    override val navigation: LaunchMode
    get() {
        return defaultLaunchMode()
    }

    /**
     * Fixed at false for every instance, independent of the context passed in.
     */
    override val isVisible: Boolean = false

    override val isEnabled: Boolean = false

    override val featureState: EventHandler = AuthIntentReader
}
