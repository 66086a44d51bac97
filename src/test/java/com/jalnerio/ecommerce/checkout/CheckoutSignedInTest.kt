package com.jalnerio.ecommerce.checkout

import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.fakes.RoboMenuItem
import testsupport.AppStart
import testsupport.ProvidersFirst

/**
 * A signed-in user's checkout: the cart's checkout button opens the checkout screen straight away (no
 * sign-up), which shows the recap of the server's cart: its delivery and billing addresses and its price; its
 * up button closes it.
 */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [ProvidersFirst::class])
class CheckoutSignedInTest {

    @Before
    fun reset() = AppStart.reset()

    @Test
    fun theCartsCheckoutShowsTheAddressesAndPriceOfTheCart() {
        val checkout = CheckoutStart.openCheckout(CheckoutStart.cart(CheckoutStart.PARIS, CheckoutStart.LYON))
        val shown = AppStart.composeTexts(checkout)
        assertTrue(shown.toString(), "Delivery" in shown)
        assertTrue(shown.toString(), "12 Rue de la Paix, 75002, Paris" in shown)
        assertTrue(shown.toString(), "Billing" in shown)
        assertTrue(shown.toString(), "5 Avenue Foch, 69006, Lyon" in shown)
        assertTrue(shown.toString(), shown.any { it.contains("249.00") })

        // The toolbar's up button goes back a step: with the recap as the only step, the checkout closes.
        checkout.onOptionsItemSelected(RoboMenuItem(android.R.id.home))
        assertTrue(checkout.isFinishing)
    }
}
