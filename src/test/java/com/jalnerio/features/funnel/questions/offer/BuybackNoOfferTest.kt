package com.jalnerio.features.funnel.questions.offer

import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import com.jalnerio.R
import com.jalnerio.features.funnel.questions.pages.noOffer.ui.NoOfferFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import testsupport.AppStart
import testsupport.ProvidersFirst

/**
 * The funnel's last answer when the server refuses the offer (its own class: the buyback tab loads
 * its Koin module once per class loader): the funnel shows its no-offer page with the offer error,
 * whose button leaves the funnel.
 */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [ProvidersFirst::class])
class BuybackNoOfferTest {

    @Test
    fun aRefusedOfferShowsTheNoOfferPage() {
        val funnel = BuybackOfferTest.openOffer(code = 500)
        val texts = AppStart.composeTexts(funnel)
        println("No offer: $texts")
        assertTrue(funnel.supportFragmentManager.findFragmentById(R.id.container) is NoOfferFragment)
        // The offer error's title, content and button.
        assertEquals(3, texts.count { it == "Offer error" })

        // Its button leaves the funnel.
        AppStart.semanticsNodes(funnel.window.decorView).single {
            SemanticsActions.OnClick in it.config && it.children.any { c -> c.config.getOrNull(SemanticsProperties.Text)?.any { t -> t.text == "Offer error" } == true }
        }.config[SemanticsActions.OnClick].action!!.invoke()
        AppStart.idle(1)
        assertTrue(funnel.isFinishing)
    }
}
