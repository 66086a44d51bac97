/*
 * Walks the KYC from its summary through the shipping mode and user information steps, with each
 * server call answered by a canned reply, then presses the summary's validate button while the
 * sale endpoint answers 400. Each click is followed by AppStart.idle() so the step swap lands
 * before the next lookup. The test then checks that the sale POST went out, that the KYC activity
 * is not finishing, and that the summary is shown again.
 */
package com.jalnerio.features.buyback.confirmation

import android.widget.TextView
import com.jalnerio.R
import com.jalnerio.design.system.widget.action.RevolveButtonView
import com.jalnerio.features.buyback.funnel.kyc.fragment.shipping.mode.BuybackShippingModeFragment
import com.jalnerio.features.buyback.funnel.kyc.fragment.summary.BuybackSummaryFragment
import com.jalnerio.features.buyback.funnel.kyc.fragment.user.info.BuybackUserInfoFragment
import com.jalnerio.features.buyback.kyc.BuybackKycSummaryTest
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import testsupport.AppStart
import testsupport.ProvidersFirst

/**
 * The KYC summary's validate button sends the sale; when the server refuses it, the app goes on and
 * the KYC stays on its summary, for another try.
 */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [ProvidersFirst::class])
class BuybackRefusedSaleTest {

    @Test
    fun aRefusedSaleLeavesTheKycOnItsSummary() {
        // The information step loads the stored address and saves it when validated, so both the
        // GET and the POST need answers before the summary comes back.
        AppStart.answer("mobile-ws/buyback/v1/customer/address", ADDRESS, method = "GET")
        AppStart.answer("mobile-ws/buyback/v1/customer/address", """{"id":7,"public_id":"addr7"}""", method = "POST")
        AppStart.answer("/offer/lp1/shipping", MODES)
        // This 400 with a detail body is the refusal under test.
        AppStart.answer("mobile-ws/sourcing/order/new", """{"detail":"Offer expired"}""", code = 400, method = "POST")
        val kyc = BuybackKycSummaryTest.openKyc()
        // step() reads whichever fragment is shown right now; single() throws if the KYC ever
        // holds zero fragments or more than one.
        fun step() = kyc.supportFragmentManager.fragments.single()
        step().requireView().findViewById<TextView>(R.id.shippingModeRow)!!.performClick()
        AppStart.idle()
        (step() as BuybackShippingModeFragment).getBinding().validateBtn.performClick()
        AppStart.idle()
        step().requireView().findViewById<TextView>(R.id.informationRow)!!.performClick()
        AppStart.idle()
        (step() as BuybackUserInfoFragment).binding.validateBtn.performClick()
        AppStart.idle()

        // With the shipping mode and information steps both validated, the summary's validate
        // button sends the sale.
        step().requireView().findViewById<RevolveButtonView>(R.id.validateBtn)!!.performClick()
        AppStart.idle()
        // A request may have no path, so orEmpty() lets the suffix check simply fail instead of
        // throwing.
        assertTrue(AppStart.requests.any { it.method == "POST" && it.path.orEmpty().endsWith("mobile-ws/sourcing/order/new") })
        assertFalse(kyc.isFinishing)
        assertTrue(step() is BuybackSummaryFragment)
    }

    private companion object {
        val ADDRESS = """{"public_id":"a1","birthdate":"1990-05-01","city":"Paris","country":"FR","first_name":"Ann",
            "last_name":"Lee","phone":"+33612345678","country_dial_in_code":33,"postal_code":"75001","street":"1 rue A"}"""
        val MODES = """[{"isDisabled":false,"selected":true,"shippingId":"BULLE","text":"A box sent to you","title":"Shipping kit"}]"""
    }
}
