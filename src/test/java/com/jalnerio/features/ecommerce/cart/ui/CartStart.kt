package com.jalnerio.features.ecommerce.cart.ui

import android.content.Intent
import android.view.View
import androidx.fragment.app.DialogFragment
import androidx.recyclerview.widget.RecyclerView
import com.jalnerio.R
import org.robolectric.Robolectric
import testsupport.AppStart

/** The cart tests' shared start: the cart as home's toolbar cart entry opens it, and its list laid out. */
internal object CartStart {

    /** Opens home and taps its toolbar's cart entry: the intent that tap starts. */
    fun intentFromHome(): Intent {
        val home = AppStart.openHome()
        home.findViewById<View>(R.id.toolbar_cart_icon)!!.let { (it.parent as View).performClick() }
        AppStart.idle(2)
        return AppStart.nextStarted(home)!!
    }

    /** The cart started by [intent], once its first load has run. */
    fun open(intent: Intent = intentFromHome()): CartActivity {
        val cart = Robolectric.buildActivity(CartActivity::class.java, intent).setup().get()
        AppStart.idle(3)
        return cart
    }

    /** Measures and lays out the cart's list on a tall screen, so that all its rows are bound. */
    fun layOut(list: RecyclerView) {
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY))
        list.layout(0, 0, 1080, 4000)
    }

    /** The dialog named [simpleName] that [cart] shows, itself or through one of its fragments. */
    fun dialog(cart: CartActivity, simpleName: String): DialogFragment =
        cart.supportFragmentManager.fragments.flatMap { listOf(it) + it.childFragmentManager.fragments }
            .filterIsInstance<DialogFragment>().single { it.javaClass.simpleName == simpleName }
}
