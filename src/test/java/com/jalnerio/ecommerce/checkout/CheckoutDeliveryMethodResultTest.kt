package com.jalnerio.ecommerce.checkout

import android.app.Activity
import com.jalnerio.ecommerce.checkout.deliverymethod.ui.DeliveryMethodActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import testsupport.AppStart
import testsupport.ProvidersFirst

/**
 * The delivery method's result back to the recap: the screen that the recap's delivery line opened ends with the
 * saved choice, and the recap reloads the cart and shows the method the server now holds.
 */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [ProvidersFirst::class])
class CheckoutDeliveryMethodResultTest {

    @Before
    fun reset() = AppStart.reset()

    private fun options(chosen: String) = """[{"type":"delivery","title":"Delivery","choices":[
        {"shipping_id":"std","title":"Standard","selected":${chosen == "std"},"price":0.0,"currency":"EUR","shipper_display":"Standard courier"},
        {"shipping_id":"exp","title":"Express","selected":${chosen == "exp"},"price":9.9,"currency":"EUR","shipper_display":"Express courier"}]}]"""

    @Test
    fun theChosenMethodComesBackToTheRecap() {
        val checkout = CheckoutStart.openCheckout(CheckoutStart.cart(CheckoutStart.PARIS, CheckoutStart.LYON, options("std")))
        while (AppStart.nextStarted(checkout) != null) Unit
        AppStart.clickText(checkout) { it == "Standard courier" }
        val intent = AppStart.nextStarted(checkout)!!
        assertEquals(DeliveryMethodActivity::class.java.name, intent.component?.className)
        val screen = Robolectric.buildActivity(DeliveryMethodActivity::class.java, intent).setup().get()
        AppStart.idle(3)

        // The server keeps the new choice: the cart it answers from now on has the express method chosen.
        AppStart.answer("mobile-ws/cart/update_options", "{}")
        AppStart.answer("mobile-ws/cart", CheckoutStart.cart(CheckoutStart.PARIS, CheckoutStart.LYON, options("exp")), method = "GET")
        AppStart.clickText(screen) { it == "Express courier" }
        AppStart.clickText(screen) { it == "Validate" }
        AppStart.idle(2)
        assertTrue(screen.isFinishing)
        val ended = shadowOf(screen)
        assertEquals(Activity.RESULT_OK, ended.resultCode)

        shadowOf(checkout).receiveResult(intent, ended.resultCode, ended.resultIntent)
        AppStart.idle(3)
        val shown = AppStart.composeTexts(checkout)
        println("Recap after the delivery method: $shown")
        assertTrue(shown.toString(), "Express courier" in shown)
        assertTrue(shown.toString(), "Standard courier" !in shown)
    }
}
