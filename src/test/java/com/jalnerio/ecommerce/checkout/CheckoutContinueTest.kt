package com.jalnerio.ecommerce.checkout

import com.jalnerio.payment.base.PaymentFunnelActivity
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import testsupport.AppStart
import testsupport.ProvidersFirst

/**
 * The recap's continue step: with both addresses, the payment funnel starts for the cart.
 */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [ProvidersFirst::class])
class CheckoutContinueTest {

    @Before
    fun reset() = AppStart.reset()

    @Test
    fun continueOpensThePaymentFunnel() {
        val checkout = CheckoutStart.openCheckout(CheckoutStart.cart(CheckoutStart.PARIS, CheckoutStart.LYON))
        while (AppStart.nextStarted(checkout) != null) Unit
        AppStart.clickText(checkout) { it == "Continue to payment" }
        AppStart.idle(3)
        val started = AppStart.nextStarted(checkout)
        assertEquals(PaymentFunnelActivity::class.java.name, started?.component?.className)
    }
}
