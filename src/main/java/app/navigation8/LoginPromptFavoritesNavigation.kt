package app.navigation8

import android.content.Context
import android.content.Intent
import app.nav.context.LaunchMode
import app.nav.context.NavDirectionContext
import routing.AuthIntentReader.DEFAULT_CONTEXT as DEFAULT // the lost app.nav.defaults.DEFAULT: the default direction context under the name destinations use
// Guess: the lost app.result.promptLaunchMode; the twin login prompt (features/melrodex/nav/LoginPromptDestination.kt) opens with the default launch mode.
import launchmode.defaultLaunchMode as promptLaunchMode
import app.tabs.TabContract
import com.jalnerio.features.favorites.ui.LoginPromptFavoritesActivity

/**
 * This screen has no categories and uses DEFAULT screen info; it is reached through the prompt
 * launch mode, not the favorites one.
 */
internal class LoginPromptFavoritesNavigation(private val context: Context) : TabContract {
    override val categories: HashSet<Any>
        get() = HashSet()
    override val isRestricted: Boolean
        get() = false
    override val payload: Any
        get() = Intent(context, LoginPromptFavoritesActivity::class.java)
    override val launchMode: LaunchMode
        get() = promptLaunchMode()
    override val isNewTask: Boolean
        get() = false
    override val routeType: NavDirectionContext
        get() = DEFAULT
}
