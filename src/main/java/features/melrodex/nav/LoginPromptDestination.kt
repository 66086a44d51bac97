/*
 * Describes a navigation destination that opens LoginPromptMelroDexActivity through an Intent
 * built from the held context. It uses the default launch mode and direction, has no categories,
 * is unrestricted and does not start a new task.
 */
package features.melrodex.nav

import android.content.Context
import android.content.Intent
import app.feature.contract.ContractA
import app.nav.context.LaunchMode
import app.nav.context.NavDirectionContext
import app.nav.direction.defaultNavDirection
import app.nav.launch.defaultLaunchMode
import com.jalnerio.features.melrodex.ui.LoginPromptMelroDexActivity

internal class LoginPromptDestination(
    private val context: Context,
) : ContractA {

    override val categories: HashSet<String>
        get() = HashSet()

    override val isRestricted: Boolean
        get() = false

    /**
     * Each read builds a fresh Intent, so callers never share one instance.
     */
    override val payload: Any
        get() = Intent(context, LoginPromptMelroDexActivity::class.java)

    override val launchMode: LaunchMode
        get() = defaultLaunchMode()

    override val isNewTask: Boolean
        get() = false

    override val destination: NavDirectionContext
        get() = defaultNavDirection

}
