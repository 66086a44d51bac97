package com.jalnerio.features.ecommerce.cart.ui

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.jalnerio.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import testsupport.AppStart
import testsupport.ProvidersFirst

/**
 * The cart as the home toolbar's cart entry opens it (home's cart direction): it shows the line the
 * server's cart holds, with its price and options; removing it sends the removal and empties the cart. A cart
 * that the server refuses shows the error block, whose retry loads it.
 */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [ProvidersFirst::class])
class CartActivityTest {

    @Before
    fun reset() = AppStart.reset()

    @Test
    fun theCartShowsItsLineAndRemovingItEmptiesIt() {
        AppStart.answer("mobile-ws/cart", cart(items = LINE), method = "GET")
        val intent = CartStart.intentFromHome()
        assertEquals(CartActivity::class.java.name, intent.component?.className)

        val cart = CartStart.open(intent)
        val list = cart.findViewById<RecyclerView>(R.id.recyclerView)!!
        CartStart.layOut(list)
        // The line's option rows (ActionButtonView) are drawn with Compose.
        val shown = AppStart.texts(cart.window.decorView) + AppStart.composeTexts(cart)
        assertTrue(shown.toString(), "Refurbished phone 128 GB" in shown)
        assertTrue(shown.toString(), shown.any { it.contains("249.00") })
        assertTrue(shown.toString(), "Express delivery" in shown)
        // The line's chosen insurance shows as an option row, with its price.
        assertTrue(shown.toString(), "Care 1 year" in shown && shown.any { it.contains("7.99") })
        assertEquals(View.GONE, list.findViewById<View>(R.id.outOfStockTxt)!!.visibility)

        // The line's remove action: the server answers the removal, then the cart it holds, now empty.
        AppStart.answer("mobile-ws/cart/update_quantity", "{}", method = "POST")
        AppStart.answer("mobile-ws/cart", cart(items = ""), method = "GET")
        list.findViewById<View>(R.id.productTitleTxt)!!.let { row ->
            generateSequence(row) { it.parent as? View }.first { it.parent === list }
        }.findViewById<View>(R.id.optionBtn)!!.performClick()
        AppStart.idle(3)
        val removal = AppStart.requests.last { it.path!!.endsWith("update_quantity") }
        val body = removal.body.readUtf8()
        assertTrue(body, body.contains("\"listing_id\":4242") || body.contains("4242"))
        assertEquals(View.VISIBLE, cart.findViewById<View>(R.id.cartEmpty)!!.visibility)
        // The empty cart says so, with its explore-the-store button.
        assertTrue(AppStart.composeTexts(cart).toString(), cart.getString(R.string.cart_screen_empty_cta) in AppStart.composeTexts(cart))
    }

    @Test
    fun aRefusedCartShowsTheErrorBlockAndItsRetryLoadsIt() {
        AppStart.answer("mobile-ws/cart", """{"error": "unavailable"}""", code = 500, method = "GET")
        val cart = CartStart.open()
        // The error block shows its message and retry button; the empty block and the list are hidden.
        assertEquals(View.VISIBLE, cart.findViewById<View>(R.id.errorView)!!.visibility)
        assertEquals(View.GONE, cart.findViewById<View>(R.id.cartEmpty)!!.visibility)
        assertEquals(View.GONE, cart.findViewById<View>(R.id.recyclerView)!!.visibility)
        assertTrue(AppStart.composeTexts(cart).toString(), cart.getString(R.string.error_state_second_text) in AppStart.composeTexts(cart))

        AppStart.answer("mobile-ws/cart", cart(items = LINE), method = "GET")
        AppStart.clickText(cart) { it == cart.getString(R.string.error_state_cta) }
        AppStart.idle(2)
        assertEquals(View.GONE, cart.findViewById<View>(R.id.errorView)!!.visibility)
        assertEquals(View.VISIBLE, cart.findViewById<View>(R.id.recyclerView)!!.visibility)
    }

    private fun cart(items: String) = """
        {"cart_items":[$items],"address_list":{},"swap":{},"userInformation":{"formType":"NONE"},
         "summary":{"total_price":${if (items.isEmpty()) 0 else 249},"total_quantity":1,
          "total_gross_price_without_addon_service":{"amount":249,"currency":"EUR"},
          "total_gross_price_without_bm_fee":{"amount":249,"currency":"EUR"}}}
    """.trimIndent()

    private companion object {
        val LINE = """
            {"available":"yes","grade_id":10,"grade_name":"Excellent","listing_id":4242,"product_id":"p-1",
             "quantity":1,"quantity_max":3,"price":249,"sum_price":249,"title":"Refurbished phone 128 GB",
             "special_offer_type":0,"merchant":"Shop","merchant_id":"m-1","shipping_selected":{},
             "bestVariant":null,
             "options":[{"type":"delivery","title":"Shipping","choices":[{"id":1,"title":"Express delivery","selected":true,"price":9.99,"currency":"EUR"}]}],
             "insurance_offers":[{"id":7,"title":"Care 1 year","price":{"amount":7.99,"currency":"EUR"},"benefits":{"long":[],"short":[]},"selected":true}]}
        """.trimIndent()
    }
}
