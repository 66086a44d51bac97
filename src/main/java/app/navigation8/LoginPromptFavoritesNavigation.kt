package app.navigation8

import android.content.Context
import android.content.Intent
import app.nav.context.LaunchMode
import app.nav.context.NavDirectionContext
import app.nav.defaults.DEFAULT
import app.result.promptLaunchMode
import app.tabs.TabContract
import com.jalnerio.features.favorites.ui.LoginPromptFavoritesActivity

/**
 * This screen has no categories and uses DEFAULT screen info; it is reached through the prompt
 * launch mode, not the favorites one.
 */
internal class LoginPromptFavoritesNavigation(private val context: Context) : TabContract {
    override val categories: HashSet<Any>
        get() = HashSet()
    override val isLoginRequired: Boolean
        get() = false
    override val intentSupplier: Any?
        get() = Intent(context, LoginPromptFavoritesActivity::class.java)
    override val launchMode: LaunchMode
        get() = promptLaunchMode()
    override val isNewTask: Boolean
        get() = false
    override val screenInfo: NavDirectionContext
        get() = DEFAULT
}
