/*
 * Stubs the trade-in address creation, opens the checkout recap on a cart with both addresses and
 * a trade-in offer, taps Continue to payment and reads the PaymentRequest from the intent that
 * starts the payment funnel.
 */
package com.jalnerio.ecommerce.checkout

import androidx.core.content.IntentCompat
import app.parcel2.PaymentRequest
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
 * The recap's continue step: with both addresses, the payment funnel starts for the cart; the cart's trade-in
 * goes with it, with the trade-in address made of the delivery address.
 */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [ProvidersFirst::class])
class CheckoutContinueTest {

    @Before
    fun reset() = AppStart.reset()

    @Test
    fun continueOpensThePaymentFunnel() {
        // The stubbed POST answers with public_id addr7, which the last assertion expects as the
        // trade-in's customerAddressId.
        AppStart.answer("mobile-ws/buyback/v1/customer/address", """{"id":7,"public_id":"addr7"}""", method = "POST")
        // replace only works if the cart JSON contains exactly "swap":{}; if that text is absent
        // the cart stays unchanged and the swap assertions fail.
        val cart = CheckoutStart.cart(CheckoutStart.PARIS, CheckoutStart.LYON).replace("\"swap\":{}", SWAP)
        val checkout = CheckoutStart.openCheckout(cart)
        // Drains the intents started while the recap opened, so the next read gets the one started
        // by the click.
        while (AppStart.nextStarted(checkout) != null) Unit
        AppStart.clickText(checkout) { it == "Continue to payment" }
        AppStart.idle(3)
        val started = AppStart.nextStarted(checkout)
        assertEquals(PaymentFunnelActivity::class.java.name, started?.component?.className)
        // The extra is read with the PaymentRequest class under the key PARAM_SCREEN_DIRECTION;
        // the !! fails if it is missing.
        val swap = IntentCompat.getParcelableExtra(started!!, "PARAM_SCREEN_DIRECTION", PaymentRequest::class.java)!!.swapInfo
        // The expected s-1 comes from sourcing_listing, not from sourcing_listing_public_id, whose
        // value is sp-1.
        assertEquals("s-1", swap?.sourcingListingId)
        assertEquals("addr7", swap?.customerAddressId)
    }

    private companion object {
        /**
         * SWAP starts with the "swap": key itself, so it replaces the whole key and value pair in
         * the cart; the fourth quote opens that key inside the raw string.
         */
        const val SWAP = """"swap":{"offer":{"price":120,"title":"Old phone 64 GB","sourcing_listing":"s-1",
            "sourcing_listing_public_id":"sp-1","defaultShippingModeId":"KIT","diagnostic_payload":{}}}"""
    }
}
