/*
 * Launches the launcher on the shop link, builds home from the intent it started, and checks both
 * the bottom navigation's selected item and the fragment in home's container.
 */
package deeplink

import com.jalnerio.R
import com.jalnerio.features.home.ui.activity.HomeActivity
import com.jalnerio.features.home.ui.tabs.products.ProductsTabHomeFragment
import deeplink.LauncherDeepLinks.of
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import testsupport.AppStart
import testsupport.ProvidersFirst

/** A link into a home tab: jalnerio://start/shop opens home on its search tab. */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [ProvidersFirst::class])
class ShopLinkTest {

    @Test
    fun aShopLinkOpensHomeOnItsSearchTab() {
        val started = LauncherDeepLinks.launch("jalnerio://start/shop")

        // Home is built from the launcher's last home intent, so the tab choice has to travel
        // inside that intent.
        val home = Robolectric.buildActivity(HomeActivity::class.java, started.of(HomeActivity::class.java)).setup().get()
        AppStart.idle()
        // Both the selected menu item and the shown fragment are checked, so selecting the tab
        // without swapping its fragment would fail the test.
        assertEquals(R.id.navigation_search, home.binding.view.selectedItemId)
        assertTrue(home.supportFragmentManager.findFragmentById(R.id.homeFragmentContainer) is ProductsTabHomeFragment)
    }
}
