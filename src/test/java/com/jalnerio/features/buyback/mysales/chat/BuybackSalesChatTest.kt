/*
 * Drives the sale chat from my sales. The companion's openChat sets the server's answers for the
 * sales list, the sale's metadata and its messages, taps the first sale's action and builds the
 * chat activity from the intent it returns; the other chat tests reuse it. The test checks the
 * header, messages and date row, that the send button's icon is drawn, and that a typed message is
 * posted. Native graphics mode lets the button be drawn to a bitmap with real pixels.
 */
package com.jalnerio.features.buyback.mysales.chat

import android.graphics.Bitmap
import android.graphics.Canvas
import android.view.View
import android.widget.EditText
import androidx.recyclerview.widget.RecyclerView
import com.jalnerio.R
import com.jalnerio.features.buyback.mysales.chat.ui.BuybackChatActivity
import java.text.DateFormat
import java.time.Instant
import java.util.Date
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import testsupport.AppStart
import testsupport.MySalesSteps
import testsupport.ProvidersFirst

/**
 * In my sales (reached from the account tab's sales row), a sale's reply action opens the sale's
 * chat, which shows the sale's header and refurbisher and the messages the server gives; a typed
 * message is posted to the sale's messages.
 */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [ProvidersFirst::class])
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class BuybackSalesChatTest {

    @Test
    fun aSalesReplyOpensItsChatAndSendsAMessage() {
        AppStart.answer("mobile-ws/buyback/v1/customer/orders/s1/messages", SENT, method = "POST")
        val chat = openChat(MESSAGES)
        val messages = chat.findViewById<RecyclerView>(R.id.recyclerView)!!
        AppStart.layOut(messages)
        val shown = AppStart.texts(chat.window.decorView)
        println("Sale chat: $shown")
        // The title and refurbisher come from METADATA, the two message texts from MESSAGES.
        assertTrue(shown.toString(), shown.containsAll(listOf("Galaxy S21 128 GB", "Refurb Co", "Your phone arrived today.", "Thanks, when is the payment?")))
        // Their day shows as a date row above them.
        val day = DateFormat.getDateInstance(DateFormat.SHORT).format(Date.from(Instant.parse("2026-03-01T10:00:00Z")))
        // The day is formatted in the default locale's short style and time zone, as the row is
        // expected to show it, and is read through composeTexts.
        assertTrue(AppStart.composeTexts(chat).toString(), day in AppStart.composeTexts(chat))

        // The send button shows its icon: its middle is drawn in another colour than the button around it.
        val send = chat.findViewById<View>(R.id.sendButton)!!
        val drawn = Bitmap.createBitmap(send.width, send.height, Bitmap.Config.ARGB_8888).also { send.draw(Canvas(it)) }
        // Pixel 8 from the left edge samples the button's background, the centre the icon; equal
        // colours would mean no icon was drawn.
        assertNotEquals(drawn.getPixel(8, send.height / 2), drawn.getPixel(send.width / 2, send.height / 2))

        chat.findViewById<EditText>(R.id.editText)!!.setText("Is the screen fine?")
        AppStart.idle(1)
        chat.findViewById<View>(R.id.sendButton)!!.performClick()
        AppStart.idle(3)
        // single fails if the message was posted zero times or more than once.
        val sent = AppStart.requests.single { it.method == "POST" && it.path.orEmpty().endsWith("orders/s1/messages") }
        assertTrue(sent.body.readUtf8().contains("Is the screen fine?"))
    }

    companion object {

        /** From my sales, the sale's reply action opens its chat over the server's [messages]; returns it built. */
        fun openChat(messages: String, metadataCode: Int = 200): BuybackChatActivity {
            AppStart.answer("mobile-ws/buyback/v1/customer/orders", SALES)
            // metadataCode lets a caller make the header request fail, as the retry test does with
            // 500.
            AppStart.answer("mobile-ws/buyback/v1/customer/orders/s1/messages/metadata", METADATA, metadataCode)
            AppStart.answer("mobile-ws/buyback/v1/customer/orders/s1/messages", messages, method = "GET")
            // The returned intent is checked and then built by hand into the activity below.
            val chatIntent = MySalesSteps.tapFirstAction(MySalesSteps.openMySales())
            assertEquals(BuybackChatActivity::class.java.name, chatIntent.component?.className)
            val chat = Robolectric.buildActivity(BuybackChatActivity::class.java, chatIntent).setup().get()
            AppStart.idle(3)
            return chat
        }

        /**
         * One sale, s1, whose only action is replyMerchant, so the first action tapped is the
         * reply that opens the chat.
         */
        private val SALES = """{"next":null,"results":[
            {"product":{"title":"Galaxy S21 128 GB","image":{"light":"https://img.example/s1.png"}},
             "order":{"id":"s1","price":{"amount":"120.00","currency":"EUR"},
              "statusTimeline":[{"current":true,"label":"Sent","tag":"SENT","info":"Your item is on its way"}]},
             "actions":[{"id":"replyMerchant","label":"Contact the refurbisher"}]}]}"""

        val METADATA = """{"id":"s1","state":"Received","price":{"amount":"120.00","currency":"EUR"},
            "product":{"title":"Galaxy S21 128 GB","image":{"light":"https://img.example/s1.png"}},
            "refurbisher":{"companyName":"Refurb Co"},"customer":{"firstName":"Ann","lastName":"Lee"},
            "isAllowedToPostMessage":true}"""

        /**
         * Given newest first; the test checks that both texts show, not their order.
         */
        val MESSAGES = """{"next":null,"results":[
            {"content":"Thanks, when is the payment?","date":"2026-03-01T10:05:00Z","attachments":[],"author":{"role":"CUSTOMER","name":"Ann"}},
            {"content":"Your phone arrived today.","date":"2026-03-01T10:00:00Z","attachments":[],"author":{"role":"MERCHANT","name":"Refurb Co"}}]}"""

        /**
         * The POST's answer, echoing the typed message as the customer's.
         */
        private val SENT = """{"content":"Is the screen fine?","date":"2026-03-01T10:10:00Z","attachments":[],"author":{"role":"CUSTOMER","name":"Ann"}}"""
    }
}
