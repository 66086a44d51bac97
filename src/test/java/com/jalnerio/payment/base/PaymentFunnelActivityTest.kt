package com.jalnerio.payment.base

import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import com.jalnerio.design.system.widget.accordion.RadioAccordionView
import com.jalnerio.payment.methods.ui.recyclerview.PaymentMethodItemView
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import testsupport.AppStart
import testsupport.ProvidersFirst

/**
 * The payment funnel as checkout's pay step opens it: the funnel opens the payment methods sheet, which asks the
 * payment API for the cart's methods and lists them.
 */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [ProvidersFirst::class])
class PaymentFunnelActivityTest {

    @After
    fun tearDown() = AppStart.reset()

    @Test
    fun theSheetListsTheMethodsThePaymentApiGives() {
        AppStart.answer("payment/payment_methods/v2", PaymentFunnelStart.methods)
        val funnel = PaymentFunnelStart.openFunnel()

        val sheet = PaymentFunnelStart.sheet(funnel)
        val list = sheet.binding.recyclerView
        val titles = (0 until list.childCount).map {
            ((list.getChildAt(it) as PaymentMethodItemView).binding.view2 as RadioAccordionView).state.title
        }
        println("Payment methods sheet: $titles\n" + AppStart.describe(sheet.requireView()))
        val request = AppStart.requests.first { it.path!!.contains("payment_methods/v2") }
        assertEquals("129.0", request.requestUrl!!.queryParameter("bag_price"))
        assertEquals("4242,77", request.requestUrl!!.queryParameter("listings"))
        assertEquals(2, titles.size)
        assertTrue(titles.contains(funnel.getString(app.resources10.StringResourceIds.payment_methods_modale_credit_card_title)))
        // Under the methods, the coupon row (no coupon yet) and the order summary row.
        val rows = AppStart.semanticsNodes(sheet.requireView())
            .flatMap { node -> node.config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text } }
        assertTrue(rows.toString(), funnel.getString(app.resources10.StringResourceIds.payment_methods_coupon_empty_title) in rows)
        assertTrue(rows.toString(), funnel.getString(app.resources10.StringResourceIds.checkout_payment_order_summary) in rows)
    }
}
