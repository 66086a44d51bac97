package com.jalnerio.features.buyback.funnel

import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.core.content.IntentCompat
import app.buyback.params.SwapFlowParams
import com.jalnerio.features.authentication.base.AuthenticationTrampolineActivity
import com.jalnerio.features.buyback.funnel.kyc.activity.BuybacKycActivity
import com.jalnerio.features.funnel.questions.offer.BuybackOfferTest
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import testsupport.AppStart
import testsupport.ProvidersFirst

/**
 * The server's offer, accepted: a sale from the buyback tab goes on to sign-up first (no promo code
 * lets it skip that), and the offer's ship-item step opens the KYC with the offer's listing.
 */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [ProvidersFirst::class])
class BuybackAcceptOfferTest {

    @Test
    fun acceptingTheOfferMovesOnToSignUpAndKyc() {
        val funnel = BuybackOfferTest.openOffer()
        AppStart.clickText(funnel) { it == "Offer accept" }
        AppStart.idle()
        assertEquals(AuthenticationTrampolineActivity::class.java.name, AppStart.nextStarted(funnel)?.component?.className)

        // The step's title, text and button read the same: the button is the node that clicks.
        AppStart.semanticsNodes(funnel.window.decorView).first { node ->
            SemanticsActions.OnClick in node.config &&
                node.children.any { c -> c.config.getOrNull(SemanticsProperties.Text).orEmpty().any { it.text == "Offer step ship item" } }
        }.config[SemanticsActions.OnClick].action!!.invoke()
        AppStart.idle()
        val kycIntent = AppStart.nextStarted(funnel)!!
        assertEquals(BuybacKycActivity::class.java.name, kycIntent.component?.className)
        val params = IntentCompat.getParcelableExtra(kycIntent, "PARAM_SCREEN_DIRECTION", SwapFlowParams::class.java)!!
        assertEquals("l1", params.sourcingListingId)
        val kyc = Robolectric.buildActivity(BuybacKycActivity::class.java, kycIntent).setup().get()
        AppStart.idle()
        assertFalse(kyc.isFinishing)
    }
}
