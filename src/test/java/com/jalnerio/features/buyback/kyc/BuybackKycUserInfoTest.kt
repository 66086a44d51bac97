package com.jalnerio.features.buyback.kyc

import android.widget.TextView
import app.state3.StateHolder
import com.jalnerio.R
import com.jalnerio.features.buyback.funnel.kyc.fragment.summary.BuybackSummaryFragment
import com.jalnerio.features.buyback.funnel.kyc.fragment.user.info.BuybackUserInfoFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.android.scope.AndroidScopeComponent
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import testsupport.AppStart
import testsupport.ProvidersFirst

/**
 * The KYC summary's information row opens the user information step on the customer's stored
 * address; an edited address is saved when validated, and back on the summary the KYC's answers
 * hold the saved address's id.
 */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [ProvidersFirst::class])
class BuybackKycUserInfoTest {

    @Test
    fun theInformationStepSavesTheAddressThatTheSaleSends() {
        AppStart.answer("mobile-ws/buyback/v1/customer/address", ADDRESS, method = "GET")
        AppStart.answer("mobile-ws/buyback/v1/customer/address", """{"id":7,"public_id":"addr7"}""", method = "POST")
        val kyc = BuybackKycSummaryTest.openKyc()
        fun step() = kyc.supportFragmentManager.fragments.single()

        step().requireView().findViewById<TextView>(R.id.informationRow)!!.performClick()
        AppStart.idle()
        val info = step() as BuybackUserInfoFragment
        val form = info.binding.content
        // The form is drawn: its scroll takes the room under the toolbar.
        assertTrue(info.binding.contentScroll.height > 0)
        assertEquals("1 rue A", form.addressTxt.text.toString())
        assertEquals("75001", form.postalCodeTxt.text.toString())
        assertEquals("Paris", form.cityTxt.text.toString())
        form.address2Txt.setText("Flat 2")
        AppStart.idle()
        info.binding.validateBtn.performClick()
        AppStart.idle()

        val saved = AppStart.requests.last { it.method == "POST" && it.path.orEmpty().endsWith("customer/address") }.body.readUtf8()
        assertTrue(saved, "\"street\":\"1 rue A\"" in saved && "\"street2\":\"Flat 2\"" in saved)
        // Back on the summary, the KYC's answers hold the saved address's id, which the sale sends.
        assertTrue(step() is BuybackSummaryFragment)
        assertEquals("addr7", (kyc as AndroidScopeComponent).scope.get<StateHolder>().state.value.customerAddressId)
    }

    private companion object {
        val ADDRESS = """{"public_id":"a1","birthdate":"1990-05-01","city":"Paris","country":"FR","first_name":"Ann",
            "last_name":"Lee","phone":"+33612345678","country_dial_in_code":33,"postal_code":"75001","street":"1 rue A"}"""
    }
}
