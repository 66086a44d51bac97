package app.home.lambdas

import insets.SystemInsets
import badge.NavBadge
import com.jalnerio.features.home.ui.activity.HomeActivity
import com.google.android.gms.internal.measurement.V1_2
import androidx.core.view.WindowInsetsCompat
import app.settings.notifications.NotificationPreferences
import navigation.NavigationIds

/**
 * Dispatches on kind: 0 handles window insets, 1 applies notification preferences to the bottom
 * navigation, any other value forwards a property map to the view model.
 */
class HomeActivityHandler(val activity: HomeActivity, val kind: Int): Function1<Any?, Any> {
    override fun invoke(v: Any?): Any {
        return when(kind) {
            0 -> {
                val insetsCompat = v as SystemInsets
                val constraintLayout = activity.binding.root
                val paddingLeft = constraintLayout.paddingLeft
                val paddingTop = constraintLayout.paddingTop
                val paddingRight = constraintLayout.paddingRight
                // Pads the root's bottom by the bottom inset while keeping the other three
                // paddings, so content clears the bottom system bar.
                constraintLayout.setPadding(paddingLeft, paddingTop, paddingRight, insetsCompat.getInsets(WindowInsetsCompat.Type.systemBars()).bottom)
                val systemBarInsets = insetsCompat.getInsets(WindowInsetsCompat.Type.systemBars()).bottom
                // Returns insets with the bottom consumed, so children below the root do not pad
                // for it a second time.
                insetsCompat.impl.inset(0, 0, 0, systemBarInsets)
            }
            1 -> {
                val prefs = v as NotificationPreferences
                val bottomNavigationView = activity.binding.view
                val notificationMarketplace = prefs.marketplace
                bottomNavigationView.menu.findItem(NavigationIds.navigation_buyback).setVisible(notificationMarketplace)
                val notificationDevices = prefs.devices
                bottomNavigationView.menu.findItem(NavigationIds.navigation_devices).setVisible(notificationDevices)
                val badgeItemId = NavigationIds.navigation_devices
                val menuView = bottomNavigationView.menuView

                if (badgeItemId == -1) {
                    throw IllegalArgumentException(badgeItemId.toString() + " is not a valid view id")
                }
                // Reuses the badge already stored for the devices item and creates one only on
                // first use, so repeated calls never stack badges.
                var navBadge = menuView.badges.get(badgeItemId) as NavBadge?
                if (navBadge == null) {
                    navBadge = NavBadge(menuView.context, NavBadge.defStyleAttr, NavBadge.defStyleRes, null)
                    menuView.badges.put(badgeItemId, navBadge)
                }
                if (badgeItemId == -1) {
                    throw IllegalArgumentException(badgeItemId.toString() + " is not a valid view id")
                } else {
                    val itemViews = menuView.items
                    // When no item view matches, or the item list is null, the badge stays stored
                    // but is not attached to a view yet.
                    val destinationCount = itemViews?.firstOrNull { it.id == badgeItemId }
                    destinationCount?.setBadge(navBadge)
                }
                val showExclamationationMark = prefs.showExclamationMark
                val state = navBadge.state
                // Requested and current state are set to the same flag so the badge shows or hides
                // the exclamation mark consistently.
                state.requested.visible = showExclamationationMark
                state.current.visible = showExclamationationMark
                // The false argument leaves the visibility change unanimated.
                navBadge.setVisible(state.current.visible, false)
                Unit
            }
            else -> {
                val properties = v as Map<*, *>
                V1_2.y0(activity.viewModel, properties)
                Unit
            }
        }
    }
}
