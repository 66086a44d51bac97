package com.jalnerio.features.home

import android.view.View
import app.navigation6.NavDestinationDelegate
import com.jalnerio.R
import com.jalnerio.features.home.ui.activity.HomeActivity
import com.jalnerio.features.home.ui.tabs.home.HomePageFragment
import com.jalnerio.features.homeAccount.presentation.ui.HomeAccountFragment
import com.jalnerio.features.launcher.LauncherActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import testsupport.AppStart
import testsupport.ProvidersFirst

/**
 * Home as the start reaches it: the launcher shows the home direction that its view model (and the market screen's
 * confirm) posts, which starts HomeActivity; home opens on its home tab, and a click on a menu item (the account's)
 * shows that item's tab.
 */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [ProvidersFirst::class])
class HomeActivityTest {

    @Test
    fun homeOpensOnTheHomeTabAndAMenuItemShowsItsTab() {
        val home = AppStart.openHome()
        println("Home screen:\n" + AppStart.describe(home.window.decorView))
        assertEquals(R.id.navigation_home, home.binding.view.selectedItemId)
        assertTrue(home.supportFragmentManager.findFragmentById(R.id.homeFragmentContainer) is HomePageFragment)

        home.findViewById<View>(R.id.navigation_account)!!.performClick()
        AppStart.idle()
        assertEquals(R.id.navigation_account, home.binding.view.selectedItemId)
        assertTrue(home.supportFragmentManager.findFragmentById(R.id.homeFragmentContainer) is HomeAccountFragment)
    }

    @Test
    fun homeLeftAndReopenedShowsAChangedPageOnce() {
        val launcher = Robolectric.buildActivity(LauncherActivity::class.java).setup().get()
        launcher.showContent(NavDestinationDelegate.instance)
        val controller = Robolectric.buildActivity(HomeActivity::class.java, AppStart.nextStarted(launcher)!!).setup()
        AppStart.idle()
        // The user leaves home and comes back to it, three times.
        repeat(3) {
            controller.pause().stop()
            AppStart.idle(1)
            controller.restart().resume()
            AppStart.idle(1)
        }
        val page = controller.get().supportFragmentManager.findFragmentById(R.id.homeFragmentContainer) as HomePageFragment
        var shown = 0
        page.viewModel.getStore().observeForever { shown++ }
        shown = 0
        // Signing in changes the page's greeting: it is mapped and shown once, not once per earlier start.
        AppStart.signIn()
        AppStart.idle()
        assertEquals(1, shown)
    }
}
