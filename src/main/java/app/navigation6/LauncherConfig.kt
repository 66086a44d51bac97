/*
 * Describes a launch of LauncherActivity from the given context, with no categories and fixed flag
 * values.
 */
package app.navigation6

import android.content.Context
import android.content.Intent
import app.auth.AuthIntentReader
import app.contract3.Contract
import app.nav.context.LaunchMode
import com.jalnerio.features.launcher.LauncherActivity

class LauncherConfig(
    val context: Context,
) : Contract {
    /**
     * Built anew on each read, like payload's Intent, so no set or Intent is shared between reads.
     */
    override val categories get() = HashSet<String>()

    override val isRestricted = false

    override val payload get() = Intent(context, LauncherActivity::class.java)

    override val launchMode get() = LaunchMode(false, true)

    override val isNewTask = false

    override val routeType get() = AuthIntentReader.defaultContext
}
