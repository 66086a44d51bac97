/*
 * Opens the shipping mode step with a list in which no mode is preselected. It checks that
 * validate starts disabled, turns enabled after a tap on a mode, and then leads back to the
 * summary.
 */
package com.jalnerio.features.buyback.kyc

import android.widget.TextView
import com.jalnerio.R
import com.jalnerio.features.buyback.funnel.kyc.fragment.shipping.mode.BuybackShippingModeFragment
import com.jalnerio.features.buyback.funnel.kyc.fragment.summary.BuybackSummaryFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import testsupport.AppStart
import testsupport.ProvidersFirst

/**
 * When the server preselects no shipping mode, validate starts disabled; tapping a mode enables it, and
 * validating goes back to the summary.
 */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [ProvidersFirst::class])
class BuybackKycShippingModeUnsetTest {

    @Test
    fun tappingAModeEnablesValidate() {
        // Both modes have selected false, so the step opens with nothing chosen.
        AppStart.answer("/offer/lp1/shipping", MODES)
        val kyc = BuybackKycSummaryTest.openKyc()
        kyc.supportFragmentManager.fragments.single().requireView().findViewById<TextView>(R.id.shippingModeRow)!!.performClick()
        AppStart.idle()

        val step = kyc.supportFragmentManager.fragments.single() as BuybackShippingModeFragment
        // With no mode chosen, there is nothing to validate yet.
        assertFalse(step.getBinding().validateBtn.isEnabled)
        val rows = step.getBinding().list
        // The rows must be laid out before getChildAt can return one to click.
        AppStart.layOut(rows)
        rows.getChildAt(1).performClick()
        AppStart.idle()
        assertTrue(step.getBinding().validateBtn.isEnabled)

        // Once enabled, validate replaces the step with the summary.
        step.getBinding().validateBtn.performClick()
        AppStart.idle()
        assertEquals(BuybackSummaryFragment::class.java, kyc.supportFragmentManager.fragments.single().javaClass)
    }

    private companion object {
        val MODES = """[{"isDisabled":false,"selected":false,"shippingId":"BULLE","text":"A box sent to you","title":"Shipping kit"},
            {"isDisabled":false,"selected":false,"shippingId":"SELF_PACKAGED","text":"Use your own box","title":"Own packaging"}]"""
    }
}
