package com.jalnerio.features.webview

import android.app.Activity
import android.webkit.WebView
import app.nav.WebUrlRoute
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import presentersupport.PresenterSupport
import testsupport.AppStart
import testsupport.ProvidersFirst

/**
 * The home opens a page as a WebUrlRoute (HomeViewModel maps a UrlRoute to it); the direction starts the web view
 * screen with the page's params, and the screen loads the page's address.
 */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [ProvidersFirst::class])
class WebViewActivityTest {

    @Test
    fun theHomesPageDirectionOpensTheWebViewOnItsAddress() {
        val url = "https://www.marketplace.example/help"
        val home = Robolectric.buildActivity(Activity::class.java).setup().get()
        PresenterSupport.showDialog(home, WebUrlRoute(url))

        val intent = AppStart.nextStarted(home)!!
        assertEquals(WebViewActivity::class.java.name, intent.component?.className)
        val screen = Robolectric.buildActivity(WebViewActivity::class.java, intent).create().start().resume().get()
        AppStart.idle()

        val webView = screen.findViewById<WebView>(com.jalnerio.R.id.webView)
        assertEquals(url, shadowOf(webView).lastLoadedUrl)
    }
}
