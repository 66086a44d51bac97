/*
 * Stubs five server calls, opens the KYC, picks the shipping mode, then confirms the stored
 * address, checking that the validate button turns on only once both are known. It then reads the
 * sale request's body for the address and shipping ids, follows the started intent to the
 * confirmation, and checks the order lookup, the shown texts and the my-sales hand-off. The local
 * step() re-reads the KYC's one fragment on each call, because each row tap swaps the shown
 * fragment.
 */
package com.jalnerio.features.buyback.confirmation

import android.app.Activity
import android.widget.TextView
import androidx.core.content.IntentCompat
import app.buyback.params.BuybackParams
import com.jalnerio.R
import com.jalnerio.design.system.widget.action.RevolveButtonView
import com.jalnerio.features.buyback.funnel.confirmation.ui.BuybackConfirmationActivity
import com.jalnerio.features.buyback.funnel.kyc.fragment.shipping.mode.BuybackShippingModeFragment
import com.jalnerio.features.buyback.funnel.kyc.fragment.user.info.BuybackUserInfoFragment
import com.jalnerio.features.buyback.kyc.BuybackKycSummaryTest
import com.jalnerio.features.buyback.mysales.list.ui.BuybackMySalesActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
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
 * The KYC summary's validate button stays off until the address and the shipping mode are known;
 * then it sends the sale to the server and opens the confirmation with the server's order, whose
 * my-sales button opens my sales and closes the confirmation.
 */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [ProvidersFirst::class])
class BuybackConfirmationTest {

    @Test
    fun theSummarySendsTheSaleAndOpensItsConfirmation() {
        AppStart.answer("mobile-ws/buyback/v1/customer/address", ADDRESS, method = "GET")
        // The POST answer lets a stray address save succeed, so the later check that none was sent
        // is what catches it.
        AppStart.answer("mobile-ws/buyback/v1/customer/address", """{"id":7,"public_id":"addr7"}""", method = "POST")
        // MODES holds one mode, BULLE, already marked selected, so validating the shipping step
        // without a choice keeps it.
        AppStart.answer("/offer/lp1/shipping", MODES)
        AppStart.answer("mobile-ws/sourcing/order/new", ORDER, method = "POST")
        AppStart.answer("mobile-ws/buyback/v1/customer/orders/ord42", DETAILS)
        val kyc = BuybackKycSummaryTest.openKyc()
        // single() fails if a step and the summary are both attached, so every call checks that
        // only one fragment is shown.
        fun step() = kyc.supportFragmentManager.fragments.single()
        step().requireView().findViewById<TextView>(R.id.shippingModeRow)!!.performClick()
        AppStart.idle()
        (step() as BuybackShippingModeFragment).getBinding().validateBtn.performClick()
        AppStart.idle()

        // With only the shipping mode known, the address is still missing and the summary's
        // validate button stays off.
        assertFalse(step().requireView().findViewById<RevolveButtonView>(R.id.validateBtn)!!.isEnabled)
        // The information step keeps the user's stored address, unchanged (no second line): its id goes
        // into the KYC's answers, and no new address is saved.
        step().requireView().findViewById<TextView>(R.id.informationRow)!!.performClick()
        AppStart.idle()
        (step() as BuybackUserInfoFragment).binding.validateBtn.performClick()
        AppStart.idle()
        // No POST to customer/address may appear: the stored address is reused as it is.
        assertTrue(AppStart.requests.none { it.method == "POST" && it.path.orEmpty().endsWith("customer/address") })
        val validate = step().requireView().findViewById<RevolveButtonView>(R.id.validateBtn)!!
        assertTrue(validate.isEnabled)
        validate.performClick()
        AppStart.idle()

        val post = AppStart.requests.last { it.method == "POST" && it.path.orEmpty().endsWith("mobile-ws/sourcing/order/new") }
        val body = post.body.readUtf8()
        // customerAddressId is ADDRESS's public_id "a1", not the id 7 a POST would return;
        // shippingId is BULLE from MODES.
        assertTrue(body, "\"customerAddressId\":\"a1\"" in body && "\"shippingId\":\"BULLE\"" in body)
        val started = AppStart.nextStarted(kyc)!!
        assertEquals(BuybackConfirmationActivity::class.java.name, started.component?.className)
        val params = IntentCompat.getParcelableExtra(started, "PARAM_SCREEN_DIRECTION", BuybackParams::class.java)!!
        // The order id comes from ORDER's "id", ord42, which is also the path the DETAILS stub
        // answers for the confirmation.
        assertEquals("ord42", params.orderId.id)
        // The KYC ends with its result, which the offer that opened it waits for.
        assertTrue(kyc.isFinishing)
        // RESULT_OK with the KYC finishing is what the offer that opened the KYC waits for.
        assertEquals(Activity.RESULT_OK, shadowOf(kyc).resultCode)

        // The confirmation loads the order and shows the steps of the sale.
        val confirmation = Robolectric.buildActivity(BuybackConfirmationActivity::class.java, started).setup().get()
        AppStart.idle()
        assertTrue(AppStart.requests.any { it.path.orEmpty().endsWith("mobile-ws/buyback/v1/customer/orders/ord42") })
        val texts = AppStart.texts(confirmation.window.decorView)
        // DETAILS gives the title "Phone 12" and an amount of 120.0 in EUR, which must be shown as
        // "€120.00".
        assertTrue(texts.toString(), "Phone 12" in texts && "€120.00" in texts)
        // The ship instruction joins the product title and offerExpiryDays from DETAILS: "Phone
        // 12" then 14.
        assertTrue(texts.toString(), "Confirmation instruction ship item Phone 12 14" in texts && "Confirmation instruction payment" in texts)
        // The loading view must be hidden once the order has loaded.
        assertFalse(confirmation.findViewById<android.view.View>(R.id.loading)!!.isShown)
        // Its my-sales button opens my sales and closes it.
        confirmation.findViewById<RevolveButtonView>(R.id.shipAndGetPaidButton)!!.performClick()
        // One tap both starts my sales and finishes the confirmation.
        assertEquals(BuybackMySalesActivity::class.java.name, AppStart.nextStarted(confirmation)?.component?.className)
        assertTrue(confirmation.isFinishing)
    }

    private companion object {
        /**
         * public_id "a1" is the id the sale must reference; phone holds the full number, while
         * country_dial_in_code is a number, not a string.
         */
        val ADDRESS = """{"public_id":"a1","birthdate":"1990-05-01","city":"Paris","country":"FR","first_name":"Ann",
            "last_name":"Lee","phone":"+33612345678","country_dial_in_code":33,"postal_code":"75001","street":"1 rue A"}"""
        /**
         * One enabled, selected mode, so the shipping step's validate has a mode to send.
         */
        val MODES = """[{"isDisabled":false,"selected":true,"shippingId":"BULLE","text":"A box sent to you","title":"Shipping kit"}]"""
        val DETAILS = """{"order":{"id":"ord42","price":{"amount":120.0,"currency":"EUR"},"offerExpiryDays":14,"merchantCompany":"Refurb Co"},
            "product":{"title":"Phone 12","image":{"light":"https://img.test/p.png"}},
            "shipping":{"shipperName":"Post","mode":"BULLE","modeLabel":"Shipping kit","deliveryAddress":{"city":"Paris","country":"FR",
            "firstName":"Ann","lastName":"Lee","postalCode":"75001","street":"1 rue A"}}}"""
        /**
         * The id here drives both the confirmation's params and the order lookup path.
         */
        val ORDER = """{"id":"ord42","price":120.0,"currency":"EUR","estimatedCommission":{"amount":12.0,"currency":"EUR"}}"""
    }
}
