package com.jalnerio.ecommerce.checkout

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
 * The recap's delivery method step: the recap shows the chosen delivery method of the cart's line, and tapping
 * it opens the delivery method screen, which lists the line's methods that the server offers; picking another one
 * and validating sends the choice to the server and closes the screen. A refused choice shows the error, whose retry
 * loads the server's methods again.
 */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [ProvidersFirst::class])
class CheckoutDeliveryMethodTest {

    @Before
    fun reset() = AppStart.reset()

    @Test
    fun theRecapOpensTheLinesDeliveryMethods() {
        val options = """[{"type":"delivery","title":"Delivery","choices":[
            {"shipping_id":"std","title":"Standard","selected":true,"price":0.0,"currency":"EUR","shipper_display":"Standard courier"},
            {"shipping_id":"exp","title":"Express","selected":false,"price":9.9,"currency":"EUR","shipper_display":"Express courier"}]}]"""
        val checkout = CheckoutStart.openCheckout(CheckoutStart.cart(CheckoutStart.PARIS, CheckoutStart.LYON, options))
        assertTrue(AppStart.composeTexts(checkout).toString(), "Standard courier" in AppStart.composeTexts(checkout))
        while (AppStart.nextStarted(checkout) != null) Unit

        AppStart.clickText(checkout) { it == "Standard courier" }
        val intent = AppStart.nextStarted(checkout)!!
        assertEquals(DeliveryMethodActivity::class.java.name, intent.component?.className)
        val screen = Robolectric.buildActivity(DeliveryMethodActivity::class.java, intent).setup().get()
        AppStart.idle(3)
        val shown = AppStart.composeTexts(screen)
        println("Delivery method screen: $shown")
        assertTrue(shown.toString(), "Refurbished phone 128 GB" in shown)
        assertTrue(shown.toString(), "Standard courier" in shown)
        assertTrue(shown.toString(), "Express courier" in shown)

        // The server refuses the first choice: the screen shows its error, and its retry asks the server for the
        // cart again (the cached one is skipped) and lists the methods it now offers.
        AppStart.answer("mobile-ws/cart/update_options", "{}", code = 500)
        AppStart.clickText(screen) { it == "Express courier" }
        AppStart.clickText(screen) { it == "Validate" }
        AppStart.idle(2)
        AppStart.answer("mobile-ws/cart", CheckoutStart.cart(CheckoutStart.PARIS, CheckoutStart.LYON, options.replace("Express courier", "Express courier, tomorrow")), method = "GET")
        AppStart.clickText(screen) { it == screen.getString(app.resources10.StringResourceIds.error_state_cta) }
        AppStart.idle(2)
        assertTrue(AppStart.composeTexts(screen).toString(), "Express courier, tomorrow" in AppStart.composeTexts(screen))

        AppStart.answer("mobile-ws/cart/update_options", "{}")
        AppStart.clickText(screen) { it == "Express courier, tomorrow" }
        AppStart.clickText(screen) { it == "Validate" }
        AppStart.idle(2)
        val sent = AppStart.requests.last { it.path!!.endsWith("mobile-ws/cart/update_options") }.body.readUtf8()
        assertTrue(sent, sent.contains("\"option_id\":\"exp\"") && !sent.contains("std"))
        assertTrue(screen.isFinishing)

        // The recap reloads a cart with a second line that offers no delivery method: the screen shows no cart
        // partially (CartDeliveryMapper), so the recap no longer offers the step, which would open only its error.
        val chosen = """[{"type":"delivery","title":"Delivery","choices":[{"shipping_id":"exp","title":"Express","selected":true,"price":9.9,"currency":"EUR","shipper_display":"Express courier"}]}]"""
        AppStart.answer("mobile-ws/cart", CheckoutStart.cart(CheckoutStart.PARIS, CheckoutStart.LYON, chosen).replace("$chosen}]", "$chosen}," +
            """{"available":"yes","grade_id":10,"grade_name":"Excellent","listing_id":4343,"product_id":"p-2","quantity":1,"quantity_max":3,"price":19,"sum_price":19,"title":"Charger","special_offer_type":0,"merchant":"Shop","merchant_id":"m-1","shipping_selected":{},"options":[]}]"""), method = "GET")
        shadowOf(checkout).receiveResult(intent, shadowOf(screen).resultCode, shadowOf(screen).resultIntent)
        AppStart.idle(3)
        assertTrue(AppStart.composeTexts(checkout).toString(), "Delivery method" !in AppStart.composeTexts(checkout))
    }
}
