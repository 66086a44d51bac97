/*
 * Opens a one-line cart at quantity 1, moves the line's quantity spinner to position 2, and checks
 * both the update_quantity request body and the reloaded cart. The server's answers change between
 * steps: first a quantity-1 cart, then an empty POST answer and a quantity-2 cart. The price shown
 * after the pick can therefore only come from the reload.
 */
package com.jalnerio.features.ecommerce.cart.ui

import android.widget.Spinner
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
 * The cart line's quantity picker, in the cart that home's cart entry opens: picking 2 sends the
 * line's new quantity (with the action "update"), and the cart the server then holds shows the line's new price.
 */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [ProvidersFirst::class])
class CartQuantityTest {

    @Before
    fun reset() = AppStart.reset()

    @Test
    fun pickingAQuantitySendsItAndShowsTheNewPrice() {
        AppStart.answer("mobile-ws/cart", cart(quantity = 1), method = "GET")
        val cart = CartStart.open()
        val list = cart.findViewById<RecyclerView>(R.id.recyclerView)!!
        CartStart.layOut(list)
        assertTrue(AppStart.texts(list).toString(), AppStart.texts(list).any { it.contains("249.00") })

        // Both answers are registered before the pick, since the pick leads to the POST and to a
        // new GET of the cart during the idle below.
        AppStart.answer("mobile-ws/cart/update_quantity", "{}", method = "POST")
        AppStart.answer("mobile-ws/cart", cart(quantity = 2), method = "GET")
        // Position 2 stands for quantity 2 here: the body must then carry new_quantity 2, and
        // after the reload the spinner must sit at position 2 again.
        list.findViewById<Spinner>(R.id.productQuantitySpinner)!!.setSelection(2)
        CartStart.layOut(list)
        AppStart.idle(3)
        val update = AppStart.requests.last { it.path!!.endsWith("update_quantity") }.body.readUtf8()
        // listing_id 4242 ties the update to the line that cart() serves.
        assertTrue(update, update.contains("\"new_quantity\":2") && update.contains("\"listing_id\":4242"))
        // The action goes as the API's word (the Action's value), not the constant's name.
        assertTrue(update, update.contains("\"action\":\"update\""))
        CartStart.layOut(list)
        // €498.00 is the reloaded sum_price, 249 × 2, shown with the euro sign and two decimals.
        assertTrue(AppStart.texts(list).toString(), AppStart.texts(list).any { it.contains("€498.00") })
        assertEquals(2, list.findViewById<Spinner>(R.id.productQuantitySpinner)!!.selectedItemPosition)
    }

    /**
     * Builds the cart answer for one line of [quantity] at 249 each; sum_price and every total are
     * 249 × quantity, so quantity 2 gives 498.
     */
    private fun cart(quantity: Int) = """
        {"cart_items":[{"available":"yes","grade_id":10,"grade_name":"Excellent","listing_id":4242,"product_id":"p-1",
          "quantity":$quantity,"quantity_max":3,"price":249,"sum_price":${249 * quantity},"title":"Refurbished phone 128 GB",
          "special_offer_type":0,"merchant":"Shop","merchant_id":"m-1","shipping_selected":{},"options":[]}],
         "address_list":{},"swap":{},"userInformation":{"formType":"NONE"},
         "summary":{"total_price":${249 * quantity},"total_quantity":$quantity,
          "total_gross_price_without_addon_service":{"amount":${249 * quantity},"currency":"EUR"},
          "total_gross_price_without_bm_fee":{"amount":${249 * quantity},"currency":"EUR"}}}
    """.trimIndent()
}
