package com.jalnerio.features.ecommerce.checkout

import android.app.Activity
import android.content.Intent
import android.os.Parcelable
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.navigation7.AuthEvent
import com.jalnerio.R
import com.jalnerio.ecommerce.checkout.ui.CheckoutActivity
import com.jalnerio.features.authentication.base.AuthenticationTrampolineActivity
import com.jalnerio.features.ecommerce.cart.ui.CartStart
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import testsupport.AppStart
import testsupport.ProvidersFirst

/**
 * The cart's way to checkout: its checkout button, tapped by a user who is not signed in, first opens
 * the sign-up screen (the cart's CheckoutNavProxy step); checkout itself follows the sign-in.
 */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [ProvidersFirst::class])
class CartToCheckoutTest {

    @Before
    fun reset() = AppStart.reset()

    @Test
    fun theCheckoutButtonAsksANewUserToSignUp() {
        AppStart.answer("mobile-ws/cart", CART, method = "GET")
        val cart = CartStart.open()
        val list = cart.findViewById<RecyclerView>(R.id.recyclerView)!!
        CartStart.layOut(list)

        // What was started before the tap (the start's market choice) is not the cart's doing.
        while (AppStart.nextStarted(cart) != null) Unit
        list.findViewById<View>(R.id.buttonCta)!!.performClick()
        AppStart.idle(2)
        val next = AppStart.nextStarted(cart)!!
        assertEquals(AuthenticationTrampolineActivity::class.java.name, next.component?.className)

        // The sign-in ends as the trampoline ends it (RESULT_OK, its event under "RESULT_PARAM"): checkout follows.
        AppStart.signIn()
        shadowOf(cart).receiveResult(next, Activity.RESULT_OK, Intent().putExtra("RESULT_PARAM", AuthEvent.USER_SIGNED_IN as Parcelable))
        AppStart.idle(2)
        assertEquals(CheckoutActivity::class.java.name, AppStart.nextStarted(cart)?.component?.className)

        // Back on the cart, a rotation does not open the checkout again.
        cart.recreate()
        AppStart.idle(2)
        assertEquals(null, AppStart.nextStarted(cart)?.component?.className)
    }

    private companion object {
        val CART = """
            {"cart_items":[{"available":"yes","grade_id":10,"grade_name":"Excellent","listing_id":4242,"product_id":"p-1",
              "quantity":1,"quantity_max":3,"price":249,"sum_price":249,"title":"Refurbished phone 128 GB",
              "special_offer_type":0,"merchant":"Shop","merchant_id":"m-1","shipping_selected":{},"options":[]}],
             "address_list":{},"swap":{},"userInformation":{"formType":"NONE"},
             "summary":{"total_price":249,"total_quantity":1,
              "total_gross_price_without_addon_service":{"amount":249,"currency":"EUR"},
              "total_gross_price_without_bm_fee":{"amount":249,"currency":"EUR"}}}
        """.trimIndent()
    }
}
