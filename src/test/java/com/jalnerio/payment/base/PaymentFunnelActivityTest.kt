package com.jalnerio.payment.base

import android.widget.EditText
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import com.jalnerio.design.system.widget.accordion.RadioAccordionView
import com.jalnerio.features.ecommerce.checkout.order.summary.OrderSummaryDialogFragment
import com.jalnerio.payment.coupon.ui.CouponDialog
import com.jalnerio.payment.methods.ui.recyclerview.PaymentMethodItemView
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import testsupport.AppStart
import testsupport.FunnelSteps
import testsupport.ProvidersFirst

/**
 * The payment funnel as checkout's pay step opens it: the funnel opens the payment methods sheet, which asks the
 * payment API for the cart's methods and lists them; its coupon row applies a coupon to that payment, and its order
 * summary row opens the order summary.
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
        // The list fills once the payment API has answered.
        FunnelSteps.waitUntil { list.childCount == 2 }
        val titles = (0 until list.childCount).map {
            ((list.getChildAt(it) as PaymentMethodItemView).binding.view2 as RadioAccordionView).state.title
        }
        println("Payment methods sheet: $titles\n" + AppStart.describe(sheet.requireView()))
        val request = AppStart.requests.first { it.path!!.contains("payment_methods/v2") }
        assertEquals("129.0", request.requestUrl!!.queryParameter("bag_price"))
        assertEquals("4242,77", request.requestUrl!!.queryParameter("listings"))
        // Neither PayPal nor the cards pays in instalments: no loan simulation is asked for.
        assertTrue(AppStart.requests.map { it.path }.toString(), AppStart.requests.none { it.path!!.contains("loan_simulation") })
        assertEquals(2, titles.size)
        assertTrue(titles.contains(funnel.getString(app.resources10.StringResourceIds.payment_methods_modale_credit_card_title)))
        // Under the methods, the coupon row (no coupon yet) and the order summary row.
        val texts = { f: PaymentFunnelActivity -> AppStart.semanticsNodes(PaymentFunnelStart.sheet(f).requireView()) }
        val shown = { f: PaymentFunnelActivity -> texts(f).flatMap { n -> n.config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text } } }
        val empty = funnel.getString(app.resources10.StringResourceIds.payment_methods_coupon_empty_title)
        val rows = shown(funnel)
        assertTrue(rows.toString(), empty in rows)
        assertTrue(rows.toString(), funnel.getString(app.resources10.StringResourceIds.checkout_payment_order_summary) in rows)

        // The coupon row opens the coupon dialog; a code the payment API accepts applies to this payment (its saving
        // and the discounted total), and the next payment funnel starts without it.
        val tapRow = { f: PaymentFunnelActivity, text: String ->
            val row = texts(f).first { n -> n.config.getOrNull(SemanticsProperties.Text).orEmpty().any { it.text == text } }
            generateSequence(row) { it.parent }.first { SemanticsActions.OnClick in it.config }.config[SemanticsActions.OnClick].action!!()
            AppStart.idle()
        }
        tapRow(funnel, empty)
        val dialog = funnel.supportFragmentManager.fragments.filterIsInstance<CouponDialog>().single()
        val code = dialog.requireView().findViewById<EditText>(funnel.resources.getIdentifier("couponEditText", "id", funnel.packageName))!!
        // The sheet's send button, enabled by the typed code, sends it: a refused code shows the server's reason.
        val send = dialog.simpleDialogBinding.buttonsLayout.getChildAt(0)
        AppStart.answer("payment/coupon/check", """{"errorMessage": "This code has expired"}""", code = 404)
        code.setText("OLD10")
        assertTrue(send.isEnabled)
        send.performClick()
        AppStart.idle()
        assertEquals("This code has expired", code.error?.toString())
        assertTrue(dialog.isAdded)
        AppStart.answer("payment/coupon/check", """{"promotionId": "promo-1", "couponAmount": {"amount": 10.0, "currency": "EUR"},
            "priceWithPromotion": {"amount": 119.0, "currency": "EUR"}}""")
        code.setText("SPRING10")
        send.performClick()
        AppStart.idle()
        assertTrue(shown(funnel).toString(), "SPRING10" in shown(funnel) && "€119.00" in shown(funnel))
        // The accepted code closes the coupon dialog.
        assertTrue(funnel.supportFragmentManager.fragments.none { it is CouponDialog })
        funnel.finish()
        val next = PaymentFunnelStart.openFunnel()
        assertTrue(shown(next).toString(), empty in shown(next) && "SPRING10" !in shown(next))

        // The order summary row opens the order summary sheet.
        tapRow(next, funnel.getString(app.resources10.StringResourceIds.checkout_payment_order_summary))
        val summary = next.supportFragmentManager.fragments.filterIsInstance<OrderSummaryDialogFragment>().single()
        assertTrue(AppStart.texts(summary.requireView()).toString(),
            funnel.getString(app.resources10.StringResourceIds.checkout_payment_order_summary_title) in AppStart.texts(summary.requireView()))
    }
}
