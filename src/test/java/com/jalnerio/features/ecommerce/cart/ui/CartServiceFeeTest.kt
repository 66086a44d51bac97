/*
 * Serves a one-line cart whose summary carries a service fee of 4.99 and a tax of 102.16, then
 * checks that the totals show both. It then clicks the service fee label and finds the sheet by
 * its class's simple name through CartStart.dialog. The sheet's content text and its showing
 * dialog are checked last, after idling so that the fragment transaction has run.
 */
package com.jalnerio.features.ecommerce.cart.ui

import android.view.View
import android.widget.TextView
import androidx.fragment.app.DialogFragment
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
 * The cart's totals show the service fee the server's cart holds; tapping its label opens the
 * service fee sheet with its explanation.
 */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [ProvidersFirst::class])
class CartServiceFeeTest {

    @Before
    fun reset() = AppStart.reset()

    @Test
    fun tappingTheServiceFeeOpensItsSheet() {
        AppStart.answer("mobile-ws/cart", CART, method = "GET")
        val cart = CartStart.open()
        val list = cart.findViewById<RecyclerView>(R.id.recyclerView)!!
        CartStart.layOut(list)
        // 4.99 appears only as the service fee, so any list text containing it shows that the fee
        // was drawn.
        assertTrue(AppStart.texts(list).toString(), AppStart.texts(list).any { it.contains("4.99") })
        // The summary's tax shows beside its label.
        assertTrue(list.findViewById<TextView>(R.id.taxPriceTxt)!!.text.contains("102.16"))
        // The tax label must equal the resource text exactly, while the tax price above only has
        // to contain its amount.
        assertEquals(cart.getString(R.string.cart_estimated_tax_title), list.findViewById<TextView>(R.id.taxTxt)!!.text.toString())

        list.findViewById<View>(R.id.serviceFeeTxt)!!.performClick()
        AppStart.idle(2)
        // The sheet (presentation.servicefee.ui.ServiceFeeDialogFragment, internal to the app) as the cart shows it.
        val sheet = CartStart.dialog(cart, "ServiceFeeDialogFragment")
        // requireView fails if the sheet has no view, so this line also checks that the sheet got
        // as far as creating one.
        val content = sheet.requireView().findViewById<TextView>(R.id.content)!!
        assertEquals(cart.getString(R.string.cart_service_fee_dialog_content), content.text.toString())
        assertTrue(sheet.dialog!!.isShowing)
    }

    private companion object {
        /**
         * total_price 253.99 is the 249 line plus the 4.99 fee; the tax of 102.16 is a separate
         * amount and is not added into it.
         */
        val CART = """
            {"cart_items":[{"available":"yes","grade_id":10,"grade_name":"Excellent","listing_id":4242,"product_id":"p-1",
              "quantity":1,"quantity_max":3,"price":249,"sum_price":249,"title":"Refurbished phone 128 GB",
              "special_offer_type":0,"merchant":"Shop","merchant_id":"m-1","shipping_selected":{},"options":[]}],
             "address_list":{},"swap":{},"userInformation":{"formType":"NONE"},
             "summary":{"total_price":253.99,"total_quantity":1,"service_fee":{"amount":4.99,"currency":"EUR"},
              "total_gross_price_without_addon_service":{"amount":249,"currency":"EUR"},
              "total_gross_price_without_bm_fee":{"amount":249,"currency":"EUR"},
              "tax":{"amount":102.16,"currency":"EUR"}}}
        """.trimIndent()
    }
}
