/*
 * Serves a cart whose one line has two options, a delivery option and one of type gift_wrap with
 * no choices. It opens the cart, lays out its list and checks that the line's title is among the
 * texts of the whole window. Only the title is checked, not how either option is drawn.
 */
package com.jalnerio.features.ecommerce.cart.ui

import androidx.recyclerview.widget.RecyclerView
import com.jalnerio.R
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import testsupport.AppStart
import testsupport.ProvidersFirst

/**
 * The cart when the server's cart holds an option type this version does not know (besides the delivery
 * option): the cart still shows its line rather than failing the whole answer.
 */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [ProvidersFirst::class])
class CartUnknownOptionTest {

    @Before
    fun reset() = AppStart.reset()

    @Test
    fun aLineWithAnOptionOfAnUnknownTypeIsStillShown() {
        AppStart.answer("mobile-ws/cart", CART, method = "GET")
        val cart = CartStart.open()
        // The list is laid out so that the line's row is bound; the texts are then read from the
        // window's decor view, which contains the list.
        CartStart.layOut(cart.findViewById<RecyclerView>(R.id.recyclerView)!!)
        val shown = AppStart.texts(cart.window.decorView)
        assertTrue(shown.toString(), "Refurbished phone 128 GB" in shown)
    }

    private companion object {
        /**
         * The second option has an unknown type and also an empty choices list.
         */
        val CART = """
            {"cart_items":[{"available":"yes","grade_id":10,"grade_name":"Excellent","listing_id":4242,"product_id":"p-1",
              "quantity":1,"quantity_max":3,"price":249,"sum_price":249,"title":"Refurbished phone 128 GB",
              "special_offer_type":0,"merchant":"Shop","merchant_id":"m-1","shipping_selected":{},"bestVariant":null,
              "options":[{"type":"delivery","title":"Shipping","choices":[{"id":1,"title":"Express delivery","selected":true,"price":9.99,"currency":"EUR"}]},
                {"type":"gift_wrap","title":"Gift wrap","choices":[]}]}],
             "address_list":{},"swap":{},"userInformation":{"formType":"NONE"},
             "summary":{"total_price":249,"total_quantity":1,
              "total_gross_price_without_addon_service":{"amount":249,"currency":"EUR"},
              "total_gross_price_without_bm_fee":{"amount":249,"currency":"EUR"}}}
        """.trimIndent()
    }
}
