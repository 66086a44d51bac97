/*
 * Describes how to open the favorites screen: an explicit Intent for FavoritesActivity is the
 * payload, categories, launch mode and route info come from the favorites helpers, and the
 * restriction and new-task flags are false.
 */
package app.navigation8

import android.content.Context
import android.content.Intent
import app.nav.context.LaunchMode
import app.nav.context.NavDirectionContext
import app.nav.favorites.favoritesCategories
import app.nav.favorites.favoritesLaunchMode
import app.nav.favorites.favoritesScreenInfo
import com.jalnerio.features.favorites.ui.FavoritesActivity
import app.catalog.sources.ItemSource as FavoritesNavigationApi // the lost entry.FavoritesNavigationApi: the direction FavoritesNavigationDelegate resolves

internal class FavoritesNavigation(private val context: Context) : FavoritesNavigationApi {
    override val categories: HashSet<Any>
        get() = favoritesCategories()
    override val isRestricted: Boolean
        get() = false
    /**
     * A fresh Intent is built from the stored context on every read.
     */
    override val payload: Any
        get() = Intent(context, FavoritesActivity::class.java)
    override val launchMode: LaunchMode
        get() = favoritesLaunchMode()
    override val isNewTask: Boolean
        get() = false
    override val routeType: NavDirectionContext
        get() = favoritesScreenInfo()
}
