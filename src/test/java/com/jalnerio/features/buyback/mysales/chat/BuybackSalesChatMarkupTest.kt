/*
 * Opens a sale's chat over one merchant message whose content holds a bold tag, lays out the
 * message list and checks that the tag's raw characters appear among the screen's texts.
 */
package com.jalnerio.features.buyback.mysales.chat

import androidx.recyclerview.widget.RecyclerView
import com.jalnerio.R
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import testsupport.AppStart
import testsupport.ProvidersFirst

/** Markup that the other side writes in a chat message shows as its text, not as formatting or links. */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [ProvidersFirst::class])
class BuybackSalesChatMarkupTest {

    @Test
    fun markupInAMessageShowsAsText() {
        val chat = BuybackSalesChatTest.openChat("""{"next":null,"results":[
            {"content":"Is <b>this</b> fine?","date":"2026-03-01T10:00:00Z","attachments":[],"author":{"role":"MERCHANT","name":"Refurb Co"}}]}""")
        AppStart.layOut(chat.findViewById<RecyclerView>(R.id.recyclerView)!!)
        val shown = AppStart.texts(chat.window.decorView)
        // The literal string with its angle brackets must be found; text shown as formatting would
        // lack the tags and fail this check.
        assertTrue(shown.toString(), "Is <b>this</b> fine?" in shown)
    }
}
