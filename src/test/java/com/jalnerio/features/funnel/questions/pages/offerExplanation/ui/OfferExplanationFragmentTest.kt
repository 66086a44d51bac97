/*
 * Opens the server's offer page through BuybackOfferTest.openOffer, taps the link by its text and
 * checks the explanation sheet, found among the offer page's child fragments and read from its own
 * dialog window.
 */
package com.jalnerio.features.funnel.questions.pages.offerExplanation.ui

import com.jalnerio.R
import com.jalnerio.features.funnel.questions.offer.BuybackOfferTest
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import testsupport.AppStart
import testsupport.ProvidersFirst

/** The server's offer page: its "how prices are calculated" link opens the explanation sheet. */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [ProvidersFirst::class])
class OfferExplanationFragmentTest {

    @Test
    fun theOffersExplanationLinkOpensItsSheet() {
        val funnel = BuybackOfferTest.openOffer()
        // The product's title shows that the offer page has loaded before the link is tapped.
        assertTrue(AppStart.composeTexts(funnel).any { "Galaxy S21 128 GB" in it })

        AppStart.clickText(funnel) { it == "Offer how price are calculated" }
        AppStart.idle()

        // The offer page shows it as its own sheet.
        val offer = funnel.supportFragmentManager.findFragmentById(R.id.container)!!
        val sheet = offer.childFragmentManager.fragments.filterIsInstance<OfferExplanationFragment>().single()
        // No frame draws while the choreographer is paused, so the sheet's window is laid out
        // before its texts are read.
        AppStart.layOut(sheet.requireDialog().window!!.decorView)
        val shown = AppStart.texts(sheet.requireDialog().window!!.decorView)
        println("Offer explanation: $shown")
        // Only the sheet's window is searched, so these matches come from the sheet itself, not
        // from the offer page's link.
        assertTrue(shown.toString(), shown.count { it == "Offer how price are calculated" } >= 2)
    }
}
