package com.jalnerio.features.buyback.kyc

import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.state3.StateHolder
import com.jalnerio.R
import com.jalnerio.features.address.finder.ui.BrimeTixActivity
import com.jalnerio.features.buyback.funnel.kyc.fragment.summary.BuybackSummaryFragment
import com.jalnerio.features.buyback.funnel.kyc.fragment.user.info.BuybackUserInfoFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.android.scope.AndroidScopeComponent
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import testsupport.AppStart
import testsupport.ProvidersFirst

/**
 * The KYC summary's information row opens the user information step on the customer's stored
 * address; the address finder that its street line opens fills the form with the picked address; an
 * edited address is saved when validated, and back on the summary the KYC's answers hold the saved
 * address's id.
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
        // Typing in the street line opens the address finder; the picked suggestion fills the form.
        form.addressTxt.setText("1 rue A, Lyo")
        AppStart.idle()
        val finderIntent = shadowOf(kyc).nextStartedActivity!!
        AppStart.answer("mobile-ws/shipping/v1/address-autocomplete",
            """{"results":[{"highlights":[],"label":"1 rue A, Lyon","placeId":"p1"}],"sessionToken":"s1"}""")
        AppStart.answer("mobile-ws/shipping/v1/address-details", """{"city":"Lyon","country":"FR","postalCode":"69002","street":"1 rue A"}""")
        // Its rows' spinner (a Compose endless animation) would ask for frames forever.
        AppStart.animationsOff()
        val finder = Robolectric.buildActivity(BrimeTixActivity::class.java, finderIntent).setup().get()
        AppStart.idle(1)
        (finder.binding.imageView as RecyclerView).getChildAt(0).performClick()
        AppStart.idle(1)
        shadowOf(kyc).receiveResult(finderIntent, shadowOf(finder).resultCode, shadowOf(finder).resultIntent)
        AppStart.idle()
        assertEquals("69002", form.postalCodeTxt.text.toString())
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
