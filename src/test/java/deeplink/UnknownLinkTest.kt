/*
 * Passes a link to a host with no route to LauncherDeepLinks.launch, checks that no started intent
 * is for the web view, and builds home from the one for home. After the looper runs, home's
 * selected item and its fragment container must both show the home tab.
 */
package deeplink

import com.jalnerio.R
import com.jalnerio.features.home.ui.activity.HomeActivity
import com.jalnerio.features.home.ui.tabs.home.HomePageFragment
import com.jalnerio.features.webview.WebViewActivity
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

/** A link whose host the resolver does not know takes the router's fallback: home, on its home tab. */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [ProvidersFirst::class])
class UnknownLinkTest {

    @Test
    fun aLinkToAnUnknownScreenOpensHome() {
        val started = LauncherDeepLinks.launch("jalnerio://nowhere/at/all")

        // The started intents are the failure message, so a failure shows where the link went
        // instead.
        assertTrue(started.toString(), started.of(WebViewActivity::class.java) == null)
        val home = Robolectric.buildActivity(HomeActivity::class.java, started.of(HomeActivity::class.java)).setup().get()
        AppStart.idle()
        assertEquals(R.id.navigation_home, home.binding.view.selectedItemId)
        assertTrue(home.supportFragmentManager.findFragmentById(R.id.homeFragmentContainer) is HomePageFragment)
    }
}
