// Stand-in for com.braze.ui.inappmessage.i_2, a lost-name class the obfuscator merged from the app's
// own click-listener lambdas (not Braze API): one View.OnClickListener that picks its action by a
// kind number and a target. Kinds 4, 6, 8 and 18 act as their callers say; the actions of kinds 5,
// 7, 12 and 27 were not recoverable (no member of their targets does them), so those clicks do nothing.
package com.braze.ui.inappmessage

import android.view.View
import androidx.activity.ComponentActivity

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
        }
    }
}
