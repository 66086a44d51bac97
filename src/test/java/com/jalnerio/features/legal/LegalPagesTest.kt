/*
 * Follows one path from home's account tab through the legal screen to the web view. Each hop
 * clicks a text, idles, takes the intent that screen started and checks its target class. The last
 * hop also reads the page's url from the parcelable params extra.
 */
package com.jalnerio.features.legal

import android.view.View
import androidx.core.content.IntentCompat
import com.jalnerio.R
import com.jalnerio.features.legal.ui.LegalActivity
import com.jalnerio.features.webview.WebViewActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import testsupport.AppStart
import testsupport.ProvidersFirst
import webview.Params

/**
 * The account tab's legal row opens the legal screen, which lists the legal documents (data
 * protection and cookies always); a document's row opens its page in the web view.
 */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [ProvidersFirst::class])
class LegalPagesTest {

    @Test
    fun theLegalRowListsTheDocumentsAndOpensOne() {
        val home = AppStart.openHome()
        home.findViewById<View>(R.id.navigation_account)!!.performClick()
        // Idling first lets the account tab show its rows, so the text click below has something
        // to find.
        AppStart.idle(3)
        AppStart.clickText(home) { it == "Account legal mention" }
        AppStart.idle(1)
        // The legal row's click starts the screen from home, so home's started intent is the one
        // read.
        val intent = AppStart.nextStarted(home)!!
        assertEquals(LegalActivity::class.java.name, intent.component?.className)

        // The legal screen is built from the very intent home started, so it receives whatever
        // extras home put on it.
        val screen = Robolectric.buildActivity(LegalActivity::class.java, intent).setup().get()
        AppStart.idle(2)
        val texts = AppStart.composeTexts(screen)
        // The texts' string is the failure message, so a failing run shows every text the screen
        // did show.
        assertTrue(texts.toString(), texts.containsAll(listOf("Data protection", "Cookie policy")))

        AppStart.clickText(screen) { it == "Data protection" }
        AppStart.idle(2)
        val page = AppStart.nextStarted(screen)!!
        assertEquals(WebViewActivity::class.java.name, page.component?.className)
        // The params are read through IntentCompat's typed getter under the key the web view's
        // intent carries them.
        val params = IntentCompat.getParcelableExtra(page, "PARAM_SCREEN_DIRECTION", Params::class.java)!!
        // This uses contains rather than equality, so anything placed around the configured
        // address still passes.
        assertTrue(params.url, params.url.contains("Data protection url"))
    }
}
