package com.jalnerio.features.funnel.questions.offer

import android.view.View
import com.jalnerio.R
import com.jalnerio.features.funnel.questions.BuybackQuestionStepTest
import com.jalnerio.features.funnel.questions.controller.BuybackQuestionsFunnelActivity
import com.jalnerio.features.funnel.questions.pages.offer.OfferFragment
import com.jalnerio.features.funnel.questions.pages.prineLio.ui.PrineLioActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import testsupport.AppStart
import testsupport.ProvidersFirst

/**
 * The funnel's last answer: the offer loading screen asks the server for the offer with the
 * answers given, hands it back to the funnel, and the funnel shows it on its offer page.
 */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [ProvidersFirst::class])
class BuybackOfferTest {

    @Test
    fun theLastAnswerShowsTheServersOffer() {
        val funnel = openOffer()
        val texts = AppStart.composeTexts(funnel)
        println("Offer: $texts")
        val offerRequest = AppStart.requests.last { "/offer" in it.path.orEmpty() }
        assertTrue(offerRequest.path!!.contains("screen=flawless"))
        assertTrue(funnel.supportFragmentManager.findFragmentById(R.id.container) is OfferFragment)
        assertTrue(texts.any { "Galaxy S21 128 GB" in it })
        assertTrue(texts.any { "120.00" in it })
        assertEquals("€120.00", texts[texts.indexOf("Offer title price") + 1])
    }

    companion object {
        /** Answers the funnel's last question and opens the server's offer (or its refusal) on its page, laid out. */
        @JvmOverloads
        fun openOffer(code: Int = 200): BuybackQuestionsFunnelActivity {
            val funnel = BuybackQuestionStepTest.openScreenQuestion()
            AppStart.answer("buyback-funnel/api/v1/funnel/regular/offer", if (code == 200) OFFER else "{}", code = code)
            AppStart.clickText(funnel) { it == "Flawless" }
            AppStart.idle()

            // The offer loads on its own screen, which ends with the offer as its result.
            val loadingIntent = AppStart.nextStarted(funnel)!!
            assertEquals(PrineLioActivity::class.java.name, loadingIntent.component?.className)
            val loading = Robolectric.buildActivity(PrineLioActivity::class.java, loadingIntent).setup().get()
            repeat(30) { if (!loading.isFinishing) AppStart.idle(1) }
            assertTrue(loading.isFinishing)
            shadowOf(funnel).receiveResult(loadingIntent, shadowOf(loading).resultCode, shadowOf(loading).resultIntent)
            AppStart.idle()

            funnel.window.decorView.apply {
                measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
                layout(0, 0, 1080, 1920)
            }
            return funnel
        }

        val OFFER = """{"product":{"productId":"p1","shortTitle":"Galaxy S21","fullTitle":"Galaxy S21 128 GB","image":""},
            "listing":{"listingId":"l1","listingPublicId":"lp1","price":{"amount":"120.00","currency":"EUR"}},
            "instructions":[],"checkup":[{"label":"Screen","value":"Flawless"}],
            "shipping":{"hasChoice":false,"default":"ups"},"bankDetailsRequired":false}"""
    }
}
