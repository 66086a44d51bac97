/*
 * Accepts the server's offer, goes past the sign-up start, and fires the offer's ship-item step to
 * open the KYC, then checks that the KYC opens on its summary with one row per user step. openKyc
 * is the shared entry point that the other KYC tests build on.
 */
package com.jalnerio.features.buyback.kyc

import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import com.jalnerio.features.buyback.funnel.kyc.activity.BuybacKycActivity
import com.jalnerio.features.buyback.funnel.kyc.fragment.summary.BuybackSummaryFragment
import com.jalnerio.features.funnel.questions.offer.BuybackOfferTest
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import testsupport.AppStart
import testsupport.ProvidersFirst

/**
 * The server's offer, accepted: its ship-item step opens the KYC, which shows its summary step
 * (the user's steps, none done yet).
 */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [ProvidersFirst::class])
class BuybackKycSummaryTest {

    @Test
    fun theKycOpensOnItsSummary() {
        val kyc = openKyc()

        val summary = kyc.supportFragmentManager.fragments.single()
        assertEquals(BuybackSummaryFragment::class.java, summary.javaClass)
        val texts = AppStart.texts(summary.requireView())
        // Every summary label starts with this prefix, so this check fails early if the summary
        // shows no step labels at all.
        assertTrue(texts.toString(), texts.any { it.startsWith("Kyc summary ") })
        assertTrue(texts.toString(), "Kyc summary information" in texts)
        assertTrue(texts.toString(), "Kyc summary shipping mode" in texts)
        assertTrue(texts.toString(), "Kyc summary bank id" in texts)
    }

    /**
     * Not private, because other test classes call openKyc.
     */
    companion object {
        /** Accepts the server's offer and opens its ship-item step: the KYC, on its summary. */
        fun openKyc(): BuybacKycActivity {
            val funnel = BuybackOfferTest.openOffer()
            AppStart.clickText(funnel) { it == "Offer accept" }
            AppStart.idle()
            // Accepting first starts sign-up; taking that start off the queue leaves the KYC's
            // intent as the next one.
            AppStart.nextStarted(funnel)
            // The step's title, text and button all read the same. The click goes to the node that
            // has an OnClick action and a child holding that text, and its action is invoked
            // directly.
            AppStart.semanticsNodes(funnel.window.decorView).first { node ->
                SemanticsActions.OnClick in node.config &&
                    node.children.any { c -> c.config.getOrNull(SemanticsProperties.Text).orEmpty().any { it.text == "Offer step ship item" } }
            }.config[SemanticsActions.OnClick].action!!.invoke()
            AppStart.idle()
            // Robolectric only records the start, so the KYC is built from the recorded intent and
            // set up by hand.
            val kyc = Robolectric.buildActivity(BuybacKycActivity::class.java, AppStart.nextStarted(funnel)!!).setup().get()
            // Lets the KYC finish loading its summary before callers look it up.
            AppStart.idle()
            return kyc
        }
    }
}
