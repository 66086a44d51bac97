/*
 * Serves a cart whose only line has "available":"no", opens the cart through home's cart entry,
 * lays out its list, and checks that the line's title still shows and its out-of-stock label is
 * visible. The JSON below is the server's whole answer, and the line has no options.
 */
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
 * A cart whose line the server says is no longer available: the cart shows the line as its row, out of stock.
 */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [ProvidersFirst::class])
class CartOutOfStockTest {

    @Before
    fun reset() = AppStart.reset()

    @Test
    fun anUnavailableLineShowsOutOfStock() {
        // The answer is registered before the cart opens, because CartStart.open idles through the
        // cart's first load, which reads it.
        AppStart.answer(
            "mobile-ws/cart",
            """
            {"cart_items":[{"available":"no","grade_id":10,"grade_name":"Excellent","listing_id":4242,"product_id":"p-1",
             "quantity":1,"quantity_max":3,"price":249,"sum_price":249,"title":"Refurbished phone 128 GB",
             "special_offer_type":0,"merchant":"Shop","merchant_id":"m-1","shipping_selected":{},"bestVariant":null,"options":[]}],
             "address_list":{},"swap":{},"userInformation":{"formType":"NONE"},
             "summary":{"total_price":249,"total_quantity":1,
              "total_gross_price_without_addon_service":{"amount":249,"currency":"EUR"},
              "total_gross_price_without_bm_fee":{"amount":249,"currency":"EUR"}}}
            """.trimIndent(),
            method = "GET",
        )
        val cart = CartStart.open()
        val list = cart.findViewById<RecyclerView>(R.id.recyclerView)!!
        // The list is measured and laid out on a 1080 by 4000 area so that its rows are bound;
        // otherwise the title and label would not be there to find.
        CartStart.layOut(list)

        assertTrue(AppStart.texts(cart.window.decorView).contains("Refurbished phone 128 GB"))
        // findViewById on the list searches its bound rows, and with a single line the label found
        // belongs to that line.
        assertEquals(View.VISIBLE, list.findViewById<View>(R.id.outOfStockTxt)!!.visibility)
    }
}
