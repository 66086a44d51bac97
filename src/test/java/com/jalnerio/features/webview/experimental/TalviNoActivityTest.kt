/*
 * Serves a home page with one reassurance block linking to an address, opens home and lays out its
 * list. It then finds the item's title by a depth-first search, clicks the title's parent, drains
 * started intents until the experimental web screen's intent appears, and checks that its WebView
 * loaded the address.
 */
package com.jalnerio.features.webview.experimental

import android.view.View
import android.webkit.WebView
import android.widget.TextView
import com.jalnerio.R
import com.jalnerio.features.home.ui.tabs.home.HomePageFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import testsupport.AppStart
import testsupport.ProvidersFirst

/**
 * A home page link opens as an external destination that allows the experimental web view (its remote flag is on by
 * default): the deep link router starts the experimental web screen, which loads the link's address.
 */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [ProvidersFirst::class])
class TalviNoActivityTest {

    @Test
    fun aHomeReassuranceLinkOpensTheExperimentalWebViewOnItsAddress() {
        AppStart.reset()
        val url = "https://www.marketplace.example/returns"
        // The address is templated into the link's href while deepLink stays null, so the href is
        // the only address the click can open.
        AppStart.answer("content/page/home/home", """
            {"id": "home", "name": "home", "blocks": [
              {"type": "reassurance", "id": "r1", "props": {"technicalName": "why", "theme": null, "blocks": [
                {"title": "Free returns", "description": "30 days to change your mind", "icon": null,
                  "linkPosition": "title", "link": {"href": "$url", "deepLink": null}}]}}
            ]}
        """.trimIndent())
        val home = AppStart.openHome()
        AppStart.idle(3)
        // The fragment is cast to HomePageFragment, so any other fragment in the container throws
        // here.
        val page = home.supportFragmentManager.findFragmentById(R.id.homeFragmentContainer) as HomePageFragment
        // A RecyclerView creates its item views only during layout, so the search below needs this
        // step first.
        AppStart.layOut(page.binding.recyclerView)
        val title = findText(page.binding.recyclerView, "Free returns")
        // When the title is missing, the list's described view tree becomes the failure message.
        assertNotNull(AppStart.describe(page.binding.recyclerView), title)

        (title!!.parent as View).performClick()
        AppStart.idle(2)
        // nextStarted is called again and again until it returns null. Intents for other screens
        // are skipped, and firstOrNull gives null if the experimental screen was never started.
        val intent = generateSequence { AppStart.nextStarted(home) }
            .firstOrNull { it.component?.className == TalviNoActivity::class.java.name }
        assertNotNull(intent)
        val screen = Robolectric.buildActivity(TalviNoActivity::class.java, intent).setup().get()
        AppStart.idle()

        val webView = screen.findViewById<WebView>(R.id.webView)
        assertEquals(url, shadowOf(webView).lastLoadedUrl)
    }

    /**
     * The search is depth-first: a TextView whose text equals the target is returned, a
     * ViewGroup's children are searched in order with the first match winning, and every other
     * view gives null.
     */
    private fun findText(view: View, text: String): TextView? =
        (view as? TextView)?.takeIf { it.text.toString() == text }
            ?: (view as? android.view.ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { findText(g.getChildAt(it), text) } }
}
