package com.jalnerio.features.ecommerce.cart.ui

import android.os.Handler
import android.os.Looper
import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.RecyclerView
import com.jalnerio.R
import com.jalnerio.design.system.widget.action.RevolveButtonView
import com.jalnerio.features.ecommerce.cart.ui.dialog.VelveRixDialogFragment
import com.jalnerio.thirdparties.cloudbees.container.DefaultFlagsContainer
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowToast
import testsupport.AppStart
import testsupport.ProvidersFirst

/**
 * With the VelveRix checkout incentive's remote flag on, the cart's checkout button opens the
 * VelveRix (earth day) sheet: its title, subtitle and two buttons; the sheet closes itself on its
 * view model's one-shot event, sent 400 ms after it opens, with no result, and the cart's wait on it
 * then shows the cart's success message, also when the cart was rotated while the sheet was up.
 */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [ProvidersFirst::class])
class CartVelveRixTest {

    @Before
    fun reset() = AppStart.reset()

    @Test
    fun theCheckoutButtonOpensTheVelveRixSheetWhenItsFlagIsOn() {
        AppStart.answer("mobile-ws/cart", CART, method = "GET")
        AppStart.turnOn(GlobalContext.get().get<DefaultFlagsContainer>().isVelveRixCheckoutIncentiveEnabled)
        val cart = CartStart.open()
        val list = cart.findViewById<RecyclerView>(R.id.recyclerView)!!
        CartStart.layOut(list)

        // What the sheet shows once it is on screen (it closes itself soon after).
        val sheets = mutableListOf<VelveRixDialogFragment>()
        var shown = emptyList<String>()
        cart.supportFragmentManager.registerFragmentLifecycleCallbacks(object : FragmentManager.FragmentLifecycleCallbacks() {
            override fun onFragmentResumed(fm: FragmentManager, f: Fragment) {
                if (f !is VelveRixDialogFragment) return
                sheets += f
                // The sheet's buttons are design system buttons (RevolveButtonView), read by their text.
                val buttons = f.simpleDialogBinding.buttonsLayout.let { row -> (0 until row.childCount).map { row.getChildAt(it) } }
                if (f.dialog!!.isShowing) shown = AppStart.texts(f.requireView()) + buttons.mapNotNull { (it as? RevolveButtonView)?.text }
            }
        }, true)
        list.findViewById<View>(R.id.buttonCta)!!.performClick()
        AppStart.idle(1)

        assertEquals(1, sheets.size)
        assertTrue(shown.toString(), shown.containsAll(listOf(
            cart.getString(R.string.cart_earth_day_dialog_title),
            cart.getString(R.string.cart_earth_day_dialog_subtitle),
            cart.getString(R.string.cart_earth_day_dialog_secondary_cta),
            cart.getString(R.string.cart_earth_day_dialog_primary_cta),
        )))
        assertFalse(sheets.single().isAdded)
        // Closed without a result, the sheet answers the cart's wait with an empty one (NoopAction).
        assertEquals(
            cart.getString(R.string.cart_earth_day_dialog_success_title) + "\n" + cart.getString(R.string.cart_earth_day_dialog_success_text),
            ShadowToast.getTextOfLatestToast(),
        )
    }

    @Test
    fun theSheetRestoredByARotationStillAnswersTheCartsWait() {
        AppStart.answer("mobile-ws/cart", CART, method = "GET")
        AppStart.turnOn(GlobalContext.get().get<DefaultFlagsContainer>().isVelveRixCheckoutIncentiveEnabled)
        val cart = CartStart.open()
        val list = cart.findViewById<RecyclerView>(R.id.recyclerView)!!
        CartStart.layOut(list)

        // The cart is rotated as soon as the sheet is up (it closes itself 400 ms after it opens).
        var rotated = false
        cart.supportFragmentManager.registerFragmentLifecycleCallbacks(object : FragmentManager.FragmentLifecycleCallbacks() {
            override fun onFragmentResumed(fm: FragmentManager, f: Fragment) {
                if (f is VelveRixDialogFragment && !rotated) Handler(Looper.getMainLooper()).post { rotated = true; cart.recreate() }
            }
        }, true)
        list.findViewById<View>(R.id.buttonCta)!!.performClick()
        AppStart.idle(1)

        // The restored sheet's empty result still reaches the cart's wait.
        assertTrue(rotated)
        assertEquals(
            cart.getString(R.string.cart_earth_day_dialog_success_title) + "\n" + cart.getString(R.string.cart_earth_day_dialog_success_text),
            ShadowToast.getTextOfLatestToast(),
        )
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
