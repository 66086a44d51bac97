/*
 * Opens a chat whose header request answers 500, sets a good header answer, taps the error state's
 * call to action and checks that the refurbisher's name from the header now shows.
 */
package com.jalnerio.features.buyback.mysales.chat

import com.jalnerio.R
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import testsupport.AppStart
import testsupport.ProvidersFirst

/** A chat whose sale header fails to load shows an error state whose retry loads the header again. */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [ProvidersFirst::class])
class BuybackSalesChatRetryTest {

    @Test
    fun aFailedHeaderLoadLoadsAgainOnRetry() {
        val chat = BuybackSalesChatTest.openChat(BuybackSalesChatTest.MESSAGES, metadataCode = 500)
        // Set only once the chat is open, so the first load fails and only the retry can get the
        // header.
        AppStart.answer("mobile-ws/buyback/v1/customer/orders/s1/messages/metadata", BuybackSalesChatTest.METADATA)
        AppStart.clickText(chat) { it == chat.getString(R.string.error_state_cta) }
        AppStart.idle(3)
        val shown = AppStart.texts(chat.window.decorView)
        assertTrue(shown.toString(), "Refurb Co" in shown)
    }
}
