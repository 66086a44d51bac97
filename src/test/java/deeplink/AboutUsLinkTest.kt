/*
 * Launches the launcher on the aboutUs link and checks that it started both home and the web view.
 * It then builds the web view from its intent and reads the address its WebView last loaded.
 */
package deeplink

import android.webkit.WebView
import com.jalnerio.R
import com.jalnerio.features.home.ui.activity.HomeActivity
import com.jalnerio.features.webview.WebViewActivity
import deeplink.LauncherDeepLinks.of
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import testsupport.AppStart
import testsupport.ProvidersFirst

/** A link into another screen: jalnerio://aboutUs opens the market's site in the web view, above home. */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [ProvidersFirst::class])
class AboutUsLinkTest {

    @Test
    fun anAboutUsLinkOpensTheMarketsSiteInTheWebViewAboveHome() {
        val started = LauncherDeepLinks.launch("jalnerio://aboutUs")

        // Passing started.toString() as the message prints the whole list of started screens when
        // home is missing.
        assertTrue(started.toString(), started.of(HomeActivity::class.java) != null)
        val intent = started.of(WebViewActivity::class.java)
        // Built with create, start and resume instead of setup; the idle that follows lets queued
        // work run before the loaded address is read.
        val page = Robolectric.buildActivity(WebViewActivity::class.java, intent).create().start().resume().get()
        AppStart.idle()
        val url = shadowOf(page.findViewById<WebView>(R.id.webView)).lastLoadedUrl
        // Only the start of the address is checked, so any path on the site passes.
        assertTrue(url, url.startsWith("https://www.marketplace.example"))
    }
}
