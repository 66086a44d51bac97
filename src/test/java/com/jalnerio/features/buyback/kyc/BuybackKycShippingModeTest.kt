/*
 * Opens the KYC, taps the summary's shipping mode row and checks that the step both requests and
 * lists the server's two modes. It then picks the second mode, validates, and reads the summary
 * again. Because the step replaces the summary, each stage looks up the single shown fragment
 * afresh. The first mode arrives preselected, so picking the second one must move the check rather
 * than add to it. The summary marks the shipping step done with a check mark, while the bank id
 * step stays unmarked.
 */
package com.jalnerio.features.buyback.kyc

import android.widget.RadioButton
import android.widget.TextView
import com.jalnerio.R
import com.jalnerio.features.buyback.funnel.kyc.fragment.shipping.mode.BuybackShippingModeFragment
import com.jalnerio.features.buyback.funnel.kyc.fragment.summary.BuybackSummaryFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import testsupport.AppStart
import testsupport.ProvidersFirst

/**
 * The KYC summary's shipping mode row opens its step, which lists the shipping modes the server
 * offers for the sale; validating the chosen one goes back to the summary, which marks the step done.
 */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [ProvidersFirst::class])
class BuybackKycShippingModeTest {

    @Test
    fun theShippingRowOpensTheServersModesAndValidatesBack() {
        // MODES holds two modes, and only the first has selected true.
        AppStart.answer("/offer/lp1/shipping", MODES)
        val kyc = BuybackKycSummaryTest.openKyc()

        val summary = kyc.supportFragmentManager.fragments.single()
        summary.requireView().findViewById<TextView>(R.id.shippingModeRow)!!.performClick()
        AppStart.idle()

        val step = kyc.supportFragmentManager.fragments.single()
        assertEquals(BuybackShippingModeFragment::class.java, step.javaClass)
        // The mode list is fetched when the step opens, so this request exists before any user
        // choice.
        assertTrue(AppStart.requests.any { it.path.orEmpty().endsWith("/funnel/regular/offer/lp1/shipping") })
        val texts = AppStart.texts(step.requireView())
        // A row counts only if a single text holds both the mode's title and its description.
        assertTrue(texts.toString(), texts.any { "Shipping kit" in it && "A box sent to you" in it })
        assertTrue(texts.toString(), texts.any { "Own packaging" in it })
        // Picking the other mode checks it alone.
        val rows = (step as BuybackShippingModeFragment).getBinding().list
        // The list's children are read by index, which only works once they have been laid out.
        AppStart.layOut(rows)
        rows.getChildAt(1).performClick()
        AppStart.idle()
        // Before the click the checks read [true, false] from the server's preselection; after it
        // they read [false, true], so only one mode is checked.
        assertEquals(listOf(false, true), (0 until rows.childCount).map { (rows.getChildAt(it) as RadioButton).isChecked })

        step.getBinding().validateBtn.performClick()
        AppStart.idle()
        val summaryAgain = kyc.supportFragmentManager.fragments.single()
        assertEquals(BuybackSummaryFragment::class.java, summaryAgain.javaClass)
        val summaryTexts = AppStart.texts(summaryAgain.requireView())
        // The summary row's label gains a trailing check mark once the step is validated.
        assertTrue(summaryTexts.toString(), "Kyc summary shipping mode \u2713" in summaryTexts)
        // The bank id step was not visited, so its label stays plain.
        assertTrue(summaryTexts.toString(), "Kyc summary bank id" in summaryTexts)
    }

    private companion object {
        val MODES = """[{"isDisabled":false,"selected":true,"shippingId":"BULLE","text":"A box sent to you","title":"Shipping kit"},
            {"isDisabled":false,"selected":false,"shippingId":"SELF_PACKAGED","text":"Use your own box","title":"Own packaging"}]"""
    }
}
