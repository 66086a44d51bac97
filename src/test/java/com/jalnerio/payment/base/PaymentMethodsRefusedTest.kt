/*
 * Answers the methods request with a 500, then checks that the sheet hides its list and shows the
 * error block with the first error-state title.
 */
package com.jalnerio.payment.base

import android.view.View
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import testsupport.AppStart
import testsupport.ProvidersFirst

/** The payment methods sheet when the payment API refuses the cart's methods: it shows its error block. */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [ProvidersFirst::class])
class PaymentMethodsRefusedTest {

    @After
    fun tearDown() = AppStart.reset()

    @Test
    fun aRefusedAnswerShowsTheErrorBlock() {
        // The test depends on the 500 status; the body is only a small JSON object.
        AppStart.answer("payment/payment_methods/v2", """{"error": "unavailable"}""", code = 500)
        val funnel = PaymentFunnelStart.openFunnel()

        val binding = PaymentFunnelStart.sheet(funnel).binding
        // This is checked straight after openFunnel, which ends with AppStart.idle(); unlike the
        // listing tests, there is no waitUntil.
        assertEquals(View.GONE, binding.recyclerView.visibility)
        assertEquals(View.VISIBLE, binding.errorInfo.visibility)
        assertEquals(funnel.getString(app.resources10.R.string.error_state_first_text), binding.errorInfo.title)
    }
}
