/*
 * Feeds the shared two-method answer with PayPal's psp code removed, then checks that the sheet
 * lists only the cards and keeps its error block hidden.
 */
package com.jalnerio.payment.base

import android.view.View
import com.jalnerio.design.system.widget.accordion.RadioAccordionView
import com.jalnerio.payment.methods.ui.recyclerview.PaymentMethodItemView
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import testsupport.AppStart
import testsupport.FunnelSteps
import testsupport.ProvidersFirst

/** The payment methods sheet when one method comes without its psp code. */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [ProvidersFirst::class])
class PaymentMethodsNoPspCodeTest {

    @After
    fun tearDown() = AppStart.reset()

    @Test
    fun aMethodWithoutAPspCodeIsLeftOutAndTheOthersAreListed() {
        // The match covers only the psp_code pair just before PayPal's reference, so the card
        // entry keeps its own psp code.
        val methods = PaymentFunnelStart.methods.replace("\"psp_code\": \"adyen\", \"reference\": \"paypal\"", "\"reference\": \"paypal\"")
        AppStart.answer("payment/payment_methods/v2", methods)
        val funnel = PaymentFunnelStart.openFunnel()

        val binding = PaymentFunnelStart.sheet(funnel).binding
        val list = binding.recyclerView
        // The list fills after the payment API answers; one row rather than two means PayPal was
        // dropped.
        FunnelSteps.waitUntil { list.childCount == 1 }
        // A method without a psp code is left out on its own, without turning the whole answer
        // into the error state.
        assertEquals(View.GONE, binding.errorInfo.visibility)
        val title = ((list.getChildAt(0) as PaymentMethodItemView).binding.view2 as RadioAccordionView).state.title
        assertEquals(funnel.getString(app.resources10.StringResourceIds.payment_methods_modale_credit_card_title), title)
    }
}
