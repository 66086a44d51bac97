package com.jalnerio.ecommerce.checkout

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.jalnerio.R
import com.jalnerio.ecommerce.checkout.ui.CheckoutActivity
import com.jalnerio.features.ecommerce.cart.ui.CartActivity
import org.junit.Assert.assertEquals
import org.robolectric.Robolectric
import testsupport.AppStart

/** A signed-in user's checkout, opened from home's cart as the program opens it; shared by the checkout's tests. */
internal object CheckoutStart {

    /**
     * The server's cart: one line, with the given delivery and billing addresses (JSON objects, or none) and the
     * line's option groups (a JSON array).
     */
    fun cart(deliver: String?, bill: String?, options: String = "[]") = """
        {"cart_items":[{"available":"yes","grade_id":10,"grade_name":"Excellent","listing_id":4242,"product_id":"p-1",
          "quantity":1,"quantity_max":3,"price":249,"sum_price":249,"title":"Refurbished phone 128 GB",
          "special_offer_type":0,"merchant":"Shop","merchant_id":"m-1","shipping_selected":{},"options":$options}],
         "address_list":{${listOfNotNull(deliver?.let { "\"deliver\":$it" }, bill?.let { "\"bill\":$it" }).joinToString(",")}},
         "swap":{},"userInformation":{"formType":"NONE"},
         "summary":{"total_price":249,"total_quantity":1,
          "total_gross_price_without_addon_service":{"amount":249,"currency":"EUR"},
          "total_gross_price_without_bm_fee":{"amount":249,"currency":"EUR"}}}
    """.trimIndent()

    const val PRICE = """{"amount": 129.0, "currency": "EUR"}"""
    const val FREE = """{"amount": 0.0, "currency": "EUR"}"""

    /** The server's `payment_result` of PayPal payment [id] for [PRICE]; [fields]: its success, error and orders. */
    fun paymentResult(id: String, fields: String) = """
        {"paymentId": "$id", "groupOrderId": 9001, $fields,
         "method": {"networks": [], "bm_code": "paypal", "group": "paypal", "psp_code": "adyen", "reference": "paypal"},
         "amount": $PRICE, "amountAfterDiscount": $PRICE, "newCommission": $FREE, "serviceFee": null,
         "garbage": {"garbage": 1200, "garbageTotal": 54000}, "date": "2026-12-19T10:00:00Z", "client": {},
         "sourcingOrders": [], "estimatedTradeInCommission": null}
    """.trimIndent()

    const val PARIS = """{"first_name":"Ada","last_name":"Lovelace","street":"12 Rue de la Paix","postal_code":"75002","city":"Paris","country":"FR"}"""
    const val LYON = """{"first_name":"Ada","last_name":"Lovelace","street":"5 Avenue Foch","postal_code":"69006","city":"Lyon","country":"FR"}"""

    /** Signs the user in (the profile the sign-in stores), opens the cart from home and taps its checkout button. */
    fun openCheckout(cartJson: String): CheckoutActivity {
        AppStart.answer("mobile-ws/cart", cartJson, method = "GET")
        val home = AppStart.openHome()
        AppStart.signIn()
        home.findViewById<View>(R.id.toolbar_cart_icon)!!.let { (it.parent as View).performClick() }
        AppStart.idle(2)
        val cart = Robolectric.buildActivity(CartActivity::class.java, AppStart.nextStarted(home)!!).setup().get()
        AppStart.idle(3)
        val list = cart.findViewById<RecyclerView>(R.id.recyclerView)!!
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY))
        list.layout(0, 0, 1080, 4000)
        while (AppStart.nextStarted(cart) != null) Unit
        list.findViewById<View>(R.id.buttonCta)!!.performClick()
        AppStart.idle(2)
        val intent = AppStart.nextStarted(cart)!!
        assertEquals(CheckoutActivity::class.java.name, intent.component?.className)
        val checkout = Robolectric.buildActivity(CheckoutActivity::class.java, intent).setup().get()
        AppStart.idle(3)
        return checkout
    }
}
