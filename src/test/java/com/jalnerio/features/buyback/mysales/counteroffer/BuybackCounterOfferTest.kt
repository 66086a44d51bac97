package com.jalnerio.features.buyback.mysales.counteroffer

import android.view.View
import com.jalnerio.R
import com.jalnerio.features.buyback.mysales.counteroffer.ui.BuybackCounterOfferActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import testsupport.AppStart
import testsupport.MySalesSteps
import testsupport.ProvidersFirst

/**
 * In my sales (reached from the account tab's sales row), a sale's counter-offer action opens the
 * sale's counter-offer, which shows the offer the server gives (its price, the reasons and the
 * merchant's comment); accepting it sends the answer to the sale's pending counter-offer and
 * closes the screen, and my sales, given the acceptance back, loads its sales again.
 */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [ProvidersFirst::class])
class BuybackCounterOfferTest {

    @Test
    fun aSalesCounterOfferShowsTheOfferAndSendsTheAcceptance() {
        // The screen's spinner is an endless animation.
        AppStart.animationsOff()
        AppStart.answer("mobile-ws/buyback/v1/customer/orders", SALES)
        AppStart.answer("mobile-ws/buyback/v1/customer/orders/s1/counter-offer/pending", COUNTER_OFFER, method = "GET")
        AppStart.answer("mobile-ws/buyback/v1/customer/orders/s1/counter-offer/pending", "{}", method = "PUT")
        val list = MySalesSteps.openMySales()

        val intent = MySalesSteps.tapFirstAction(list)
        assertEquals(BuybackCounterOfferActivity::class.java.name, intent.component?.className)
        val screen = Robolectric.buildActivity(BuybackCounterOfferActivity::class.java, intent).setup().get()
        AppStart.idle(3)
        val shown = AppStart.texts(screen.window.decorView)
        val composed = AppStart.composeTexts(screen)
        println("Counter-offer: $shown $composed")
        // The new price, the first offer and the days left to answer; the reasons and the comment.
        assertTrue(shown.toString(), shown.containsAll(listOf("€90.00", "€120.00", "3 days left")))
        assertTrue(composed.toString(), composed.containsAll(listOf("Scratched screen", "Battery below 80%", "The screen has deep scratches.")))

        screen.findViewById<View>(R.id.acceptButton)!!.performClick()
        AppStart.idle(3)
        assertEquals(1, AppStart.requests.count { it.method == "PUT" && it.path.orEmpty().endsWith("orders/s1/counter-offer/pending") })
        assertTrue(screen.isFinishing)

        // My sales gets the acceptance back and loads the sales again.
        val listed = AppStart.requests.count { it.method == "GET" && it.path.orEmpty().substringBefore('?').endsWith("customer/orders") }
        shadowOf(list).receiveResult(intent, shadowOf(screen).resultCode, shadowOf(screen).resultIntent)
        AppStart.idle(3)
        assertTrue(AppStart.requests.count { it.method == "GET" && it.path.orEmpty().substringBefore('?').endsWith("customer/orders") } > listed)
    }

    internal companion object {

        val SALES = """{"next":null,"results":[
            {"product":{"title":"Galaxy S21 128 GB","image":{"light":"https://img.example/s1.png"}},
             "order":{"id":"s1","price":{"amount":"120.00","currency":"EUR"},
              "statusTimeline":[{"current":true,"label":"Counter-offer","tag":"COUNTER_OFFER","info":"The refurbisher made a counter-offer"}]},
             "actions":[{"id":"respondToCounterOffer","label":"Answer the counter-offer"}]}]}"""

        val COUNTER_OFFER = """{"comment":"The screen has deep scratches.",
            "initialOfferPrice":{"amount":"120.00","currency":"EUR"},
            "counterOfferPrice":{"amount":"90.00","currency":"EUR"},
            "remainingDays":3,"reasons":["Scratched screen","Battery below 80%"],"attachments":[]}"""
    }
}
