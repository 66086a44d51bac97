package com.jalnerio.payment.base

import android.view.View
import android.view.ViewGroup
import android.widget.AutoCompleteTextView
import androidx.core.view.children
import com.jalnerio.R
import com.jalnerio.design.system.widget.action.RevolveButtonView
import com.jalnerio.payment.required.info.SelectIssuerDialog
import com.jalnerio.payment.ui.web.ui.PaymentWebTrampolineActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import testsupport.AppStart
import testsupport.FunnelSteps
import testsupport.ProvidersFirst

/** A payment method with issuers (iDEAL): the funnel asks for the issuer, and the payment is created with it. */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [ProvidersFirst::class])
class PaymentIssuerListTest {

    @After
    fun tearDown() = AppStart.reset()

    @Test
    fun theIssuerListShowsTheServersIssuersAndThePaymentGoesWithThePickedOne() {
        AppStart.answer("payment/payment_methods/v2", PaymentFunnelStart.methods.replace("paypal", "ideal").replace("\"reference\": \"ideal\"",
            "\"reference\": \"ideal\", \"config\": {\"issuers\": [{\"id\": \"ing\", \"name\": \"ING\"}, {\"id\": \"rabo\", \"name\": \"Rabobank\"}]}"))
        AppStart.answer("payment/create/v2", """{"payment_id": "pay-82", "bm_code": "ideal", "psp_code": "adyen", "skip_authorise": false,
            "next_action": {"type": "redirect", "url": "https://pay.example.org/hpp/pay-82", "httpMethod": "GET"}}""", method = "POST")
        val funnel = PaymentFunnelStart.openFunnel()

        // Paying with iDEAL opens the issuer list, with the issuers the payment API gave.
        PaymentFunnelStart.payWithOtherMethod(funnel)
        val issuers = funnel.supportFragmentManager.fragments.filterIsInstance<SelectIssuerDialog>().single()
        val views = { v: View -> generateSequence(listOf(v)) { l -> l.flatMap { (it as? ViewGroup)?.children.orEmpty() }.ifEmpty { null } }.flatten() }
        val select = views(issuers.requireView()).filterIsInstance<AutoCompleteTextView>().single()
        assertEquals(listOf("ING", "Rabobank"), (0 until select.adapter.count).map { select.adapter.getItem(it).toString() })

        // Picking Rabobank and going on opens the payment page, whose payment is created with that issuer.
        select.onItemClickListener.onItemClick(null, null, 1, 1L)
        val go = views(issuers.requireView()).filterIsInstance<RevolveButtonView>().single()
        // The button names the method being paid with.
        assertEquals("Select issuers modale " + funnel.getString(R.string.payment_method_iDeal), go.text)
        go.performClick()
        AppStart.idle()
        val page = FunnelSteps.started(funnel) { it.component?.className == PaymentWebTrampolineActivity::class.java.name }
        // The funnel re-created under the page (a rotation) does not open the page a second time.
        funnel.recreate()
        AppStart.idle()
        assertTrue(generateSequence { AppStart.nextStarted(funnel) }.none { it.component?.className == PaymentWebTrampolineActivity::class.java.name })
        Robolectric.buildActivity(PaymentWebTrampolineActivity::class.java, page).setup()
        FunnelSteps.waitUntil { AppStart.requests.any { it.path!!.endsWith("payment/create/v2") } }
        val create = AppStart.requests.first { it.path!!.endsWith("payment/create/v2") }.body.clone().readUtf8()
        assertTrue(create, create.contains("\"issuer_id\":\"rabo\""))
    }
}
