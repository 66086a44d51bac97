/*
 * Opens the server's offer page through BuybackOfferTest.openOffer, taps its product card by the
 * product's full title and checks the details sheet it opens. The sheet sits among the offer
 * page's child fragments and draws in its own dialog window, so its texts are gathered from that
 * window as View texts plus Compose semantics texts.
 */
package com.jalnerio.features.funnel.questions.pages.offerDetails.ui

import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import com.jalnerio.R
import com.jalnerio.features.funnel.questions.offer.BuybackOfferTest
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import testsupport.AppStart
import testsupport.ProvidersFirst

/** The server's offer page: its product card opens the details sheet, which lists the offer's checkup answers. */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [ProvidersFirst::class])
class OfferDetailsFragmentTest {

    @Test
    fun theProductCardOpensTheOffersAnswers() {
        val funnel = BuybackOfferTest.openOffer()

        AppStart.clickText(funnel) { it == "Galaxy S21 128 GB" }
        AppStart.idle()

        val offer = funnel.supportFragmentManager.findFragmentById(R.id.container)!!
        // single() fails when the tap opened no details sheet or more than one.
        val sheet = offer.childFragmentManager.fragments.filterIsInstance<OfferDetailsFragment>().single()
        val window = sheet.requireDialog().window!!.decorView
        // The choreographer stays paused from openScreenQuestion, so the dialog's window is laid
        // out here.
        AppStart.layOut(window)
        // The title is a view, the rows Compose list rows.
        val shown = AppStart.texts(window) + AppStart.semanticsNodes(window)
            .flatMap { node -> node.config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text } }
        println("Offer details: $shown")
        // Screen and Flawless are the label and value of the offer's only checkup answer.
        assertTrue(shown.toString(), shown.containsAll(listOf("Offer order details", "Screen", "Flawless")))
    }
}
