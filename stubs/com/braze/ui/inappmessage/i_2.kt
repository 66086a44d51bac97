// Stand-in for com.braze.ui.inappmessage.i_2, a lost-name class the obfuscator merged from the app's
// own click-listener lambdas (not Braze API): one View.OnClickListener that picks its action by a
// kind number and a target. Kinds 4, 6, 8 and 18 act as their callers say, kind 27 as home's search
// input; the actions of kinds 5, 7 and 12 were not recoverable (no member of their targets does them),
// so those clicks do nothing.
package com.braze.ui.inappmessage

import android.view.View
import androidx.activity.ComponentActivity
import app.analytics.screen.SearchScreenParams
import app.nav.DelegatingPromoDestination
import com.jalnerio.features.home.ui.tabs.products.ProductsTabHomeFragment

class i_2(val kind: Int, val target: Any?) : View.OnClickListener {
    override fun onClick(view: View) {
        val target = target ?: return
        when (kind) {
            // The start button of BiometricTestFragment: starts the test through the fragment's view model.
            4 -> {
                val viewModel = target.javaClass.getMethod("getViewModel").invoke(target) ?: return
                viewModel.javaClass.getMethod("startTest").invoke(viewModel)
            }
            // The toolbar's navigation (up) button of ProductActivity: goes back like system back.
            6 -> (target as ComponentActivity).onBackPressedDispatcher.onBackPressed()
            // An address finder row (BrimeTixItem): runs the item's onClick.
            8 -> @Suppress("UNCHECKED_CAST") (target.javaClass.getMethod("getOnClick").invoke(target) as () -> Any?).invoke()
            // The FAQ row of BuybackHomeFragment: opens the FAQ through the fragment's view model.
            18 -> {
                val delegate = target.javaClass.getDeclaredField("viewModel\$delegate").apply { isAccessible = true }
                val viewModel = (delegate.get(target) as Lazy<*>).value ?: return
                viewModel.javaClass.getMethod("openFaq").invoke(viewModel)
            }
            // The search field of ProductsTabHomeFragment's toolbar.
            // Guess: the kind's body is lost; this follows home's search input (HomePageClickListener
            // type 0): the search tap event with the tab's screen, then the direct search.
            27 -> with((target as ProductsTabHomeFragment).getViewModel()) {
                getScreenEvent()?.let { sendScreenEvent(SearchScreenParams(it.findScreenName(), it.findScreenCategory())) }
                navigateTo(DelegatingPromoDestination())
            }
        }
    }
}
