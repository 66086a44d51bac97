/*
 * Serves a one-line cart with a swap offer and checks that the offer's title and its 120 value are
 * among the Compose texts. It opens the details sheet by tapping the title and reads the sheet's
 * texts from the semantics of the dialog window. It then dismisses the sheet, registers the swap's
 * DELETE and an empty-swap cart, and taps the delete action. Finally it checks that the DELETE was
 * sent and that only the bought phone's line remains. cart() inserts its argument as the swap
 * object, so "{}" gives a cart with no trade-in.
 */
package com.jalnerio.features.ecommerce.cart.ui

import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.fragment.app.DialogFragment
import androidx.recyclerview.widget.RecyclerView
import com.jalnerio.R
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import testsupport.AppStart
import testsupport.ProvidersFirst

/**
 * The cart's trade-in line: the trade-in offer that the server's cart holds shows with its value beside
 * the phone bought; tapping it opens its details sheet (the steps of its shipping mode); deleting it
 * sends the swap's removal, and the cart the server then holds has no trade-in line.
 */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [ProvidersFirst::class])
class CartTradeInTest {

    @Before
    fun reset() = AppStart.reset()

    @Test
    fun theTradeInLineShowsItsDetailsAndDeletingItRemovesTheSwap() {
        AppStart.answer("mobile-ws/cart", cart(swap = SWAP), method = "GET")
        val cart = CartStart.open()
        val list = cart.findViewById<RecyclerView>(R.id.recyclerView)!!
        CartStart.layOut(list)
        // The offer is looked for among the Compose texts, while the bought phone's title is later
        // looked for among the list's view texts.
        val shown = AppStart.composeTexts(cart)
        assertTrue(shown.toString(), "Old phone 64 GB" in shown)
        assertTrue(shown.toString(), shown.any { it.contains("120.00") })

        // The card's tap: the details sheet, with the kit step of the offer's shipping mode.
        AppStart.clickText(cart) { it == "Old phone 64 GB" }
        val sheet = CartStart.dialog(cart, "TradeInDetailsDialogFragment")
        // The sheet is a dialog with its own window, so its texts are gathered from that window's
        // decor view, flattening each semantics node's Text entries into one list.
        val sheetTexts = AppStart.semanticsNodes(sheet.dialog!!.window!!.decorView)
            .flatMap { node -> node.config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text } }
        assertTrue(sheetTexts.toString(), cart.getString(R.string.cart_trade_in_dialog_kit_title) in sheetTexts)
        sheet.dismiss()
        AppStart.idle(1)

        AppStart.answer("mobile-ws/cart/swap", "{}", method = "DELETE")
        AppStart.answer("mobile-ws/cart", cart(swap = "{}"), method = "GET")
        AppStart.clickText(cart) { it == cart.getString(R.string.cart_product_delete_action) }
        AppStart.idle(1)
        // The check matches on both method and path, because the cart's GET shares the
        // mobile-ws/cart prefix but not the /swap ending.
        assertTrue(AppStart.requests.any { it.method == "DELETE" && it.path!!.endsWith("mobile-ws/cart/swap") })
        // The list is laid out again so that the rows bound from the reloaded cart are the ones
        // read below.
        CartStart.layOut(list)
        assertFalse(AppStart.composeTexts(cart).toString(), "Old phone 64 GB" in AppStart.composeTexts(cart))
        assertTrue(AppStart.texts(list).toString(), "Refurbished phone 128 GB" in AppStart.texts(list))
    }

    private fun cart(swap: String) = """
        {"cart_items":[{"available":"yes","grade_id":10,"grade_name":"Excellent","listing_id":4242,"product_id":"p-1",
          "quantity":1,"quantity_max":3,"price":249,"sum_price":249,"title":"Refurbished phone 128 GB",
          "special_offer_type":0,"merchant":"Shop","merchant_id":"m-1","shipping_selected":{},"options":[]}],
         "address_list":{},"swap":$swap,"userInformation":{"formType":"NONE"},
         "summary":{"total_price":249,"total_quantity":1,
          "total_gross_price_without_addon_service":{"amount":249,"currency":"EUR"},
          "total_gross_price_without_bm_fee":{"amount":249,"currency":"EUR"}}}
    """.trimIndent()

    private companion object {
        // The price of 120 is expected to show as 120.00, and defaultShippingModeId KIT is the
        // shipping mode whose kit step the sheet is checked for above.
        val SWAP = """{"offer":{"price":120,"title":"Old phone 64 GB","sourcing_listing":"s-1",
            "sourcing_listing_public_id":"sp-1","defaultShippingModeId":"KIT","diagnostic_payload":{}}}"""
    }
}
