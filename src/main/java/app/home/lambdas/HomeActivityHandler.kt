/*
 * Serves as one callback whose kind picks the action: 0 handles window insets, 1 applies
 * notification preferences to the bottom navigation bar, and any other value passes a map and the
 * view model to V1_2.y0. Branches other than 0 return Unit to satisfy the Function1 return type.
 */
package app.home.lambdas

import com.jalnerio.features.home.ui.activity.HomeActivity
import com.google.android.gms.internal.measurement.V1_2
import androidx.core.view.WindowInsetsCompat
import app.settings.notifications.NotificationPreferences
import bottomnav.R.id as NavigationIds

class HomeActivityHandler(val activity: HomeActivity, val kind: Int): Function1<Any?, Any> {
    override fun invoke(v: Any?): Any {
        return when(kind) {
            0 -> {
                val insetsCompat = v as WindowInsetsCompat
                val constraintLayout = activity.binding.root
                val paddingLeft = constraintLayout.paddingLeft
                val paddingTop = constraintLayout.paddingTop
                val paddingRight = constraintLayout.paddingRight
                // Only the bottom padding changes, to the system-bar bottom inset; left, top and
                // right keep their current values.
                constraintLayout.setPadding(paddingLeft, paddingTop, paddingRight, insetsCompat.getInsets(WindowInsetsCompat.Type.systemBars()).bottom)
                val systemBarInsets = insetsCompat.getInsets(WindowInsetsCompat.Type.systemBars()).bottom
                // The returned insets have that bottom amount removed, so with a 48 px bottom
                // inset the root pads 48 px and passes on a system-bar bottom of 0.
                insetsCompat.inset(0, 0, 0, systemBarInsets)
            }
            1 -> {
                val prefs = v as NotificationPreferences
                val bottomNavigationView = activity.binding.view
                val notificationMarketplace = prefs.marketplace
                // The buyback item shows only when marketplace is true, and the devices item only
                // when devices is true.
                bottomNavigationView.menu.findItem(NavigationIds.navigation_buyback).setVisible(notificationMarketplace)
                val notificationDevices = prefs.devices
                bottomNavigationView.menu.findItem(NavigationIds.navigation_devices).setVisible(notificationDevices)
                val badgeItemId = NavigationIds.navigation_devices
                // Reuses the badge already stored for the devices item and creates one only on
                // first use, so repeated calls never stack badges (the bar's getOrCreateBadge, which
                // the decompiled body had inlined).
                val navBadge = bottomNavigationView.getOrCreateBadge(badgeItemId)
                val showExclamationationMark = prefs.showExclamationMark
                // Badge visibility follows showExclamationMark independently of the item's own
                // visibility.
                navBadge.isVisible = showExclamationationMark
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
