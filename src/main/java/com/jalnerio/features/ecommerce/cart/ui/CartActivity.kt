/*
 * Inflates activity_cart and builds its binding by hand, throwing if any of five required views is
 * missing. It then shows only the progress bar and starts CartViewModelCollector on the lifecycle
 * scope. Across recreation it keeps one flag: onSaveInstanceState stores whether the Compose cart
 * view was visible, and onCreate reads it back into wasUsingCompose. binding is set in onCreate
 * and is used again in onSaveInstanceState.
 */
package com.jalnerio.features.ecommerce.cart.ui

import activitybinding.ActivityCartBinding
import android.os.Bundle
import android.view.View
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.ProgressBar
import androidx.compose.ui.platform.ComposeView
import androidx.fragment.app.FragmentContainerView
import androidx.lifecycle.lifecycleScope
import cart.ui.setup.ActivityViewModelLazy
import cart.ui.setup.CartViewModelCollector
import app.cart.res.Id as CartIds
import app.cart.res.Layout2 as CartLayouts
import com.jalnerio.design.system.widget.AppNavBar
import com.jalnerio.features.base.BaseActivity
import app.consent.ConsentListener
import app.coroutines.CoroutineLauncher
import app.cart.state.BaseCartViewModel
import ui.ScreenExtensions
import uiutils.UiUtils
import kotlinx.coroutines.launch

class CartActivity :
    BaseActivity(),
    ConsentListener {

    lateinit var binding: ActivityCartBinding
    /**
     * Null on a first launch, when there is no saved Bundle; otherwise the Boolean stored under
     * KEY_WAS_USING_COMPOSE, which Bundle.getBoolean returns as false if the key is absent.
     */
    var wasUsingCompose: Boolean? = null

    // ActivityViewModelLazy implements the JVM Function0 directly, so Kotlin needs the cast.
    @Suppress("UNCHECKED_CAST")
    val cartViewModel by lazy(LazyThreadSafetyMode.NONE, ActivityViewModelLazy(this, 0) as () -> BaseCartViewModel)
    // The revamped (Compose) cart's view model, composeViewModel (ActivityViewModelLazy's other
    // index), stands in LostCartActivity.kt: its view model and screen are of another version.

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        wasUsingCompose = savedInstanceState?.getBoolean(KEY_WAS_USING_COMPOSE)

        // Resolves the views of activity_cart, failing on the first missing one
        val root = layoutInflater.inflate(CartLayouts.activity_cart, null, false)
        // missingId always holds the id being looked up, so the final exception names the first
        // view that was not found.
        var missingId = CartIds.cartComposeView
        val cartComposeView = UiUtils.findChildViewById(root, missingId) as ComposeView?
        if (cartComposeView != null) {
            missingId = CartIds.cartViewContainer
            val cartViewContainer = UiUtils.findChildViewById(root, missingId) as LinearLayout?
            if (cartViewContainer != null) {
                missingId = CartIds.fragmentContainer
                // The fragment container is only checked for presence; it is not passed into
                // ActivityCartBinding.
                if ((UiUtils.findChildViewById(root, missingId) as FragmentContainerView?) != null) {
                    missingId = CartIds.progressBar
                    val progressBar = UiUtils.findChildViewById(root, missingId) as ProgressBar?
                    if (progressBar != null) {
                        missingId = CartIds.toolbar
                        val toolbar = UiUtils.findChildViewById(root, missingId) as AppNavBar?
                        if (toolbar != null) {
                            val cartBinding = ActivityCartBinding(
                                root as FrameLayout,
                                cartComposeView,
                                cartViewContainer,
                                progressBar,
                                toolbar,
                            )
                            ScreenExtensions.setBindingContent(this, cartBinding)
                            binding = cartBinding
                            // Starting state: the spinner is shown and both cart containers are
                            // hidden.
                            progressBar.visibility = View.VISIBLE
                            binding.cartViewContainer.visibility = View.GONE
                            binding.cartComposeView.visibility = View.GONE
                            // Launched only after binding is assigned, so the collector can reach
                            // the views through it.
                            CoroutineLauncher.launch(this.lifecycleScope, null, null, CartViewModelCollector(this), 3)
                            // Returning here skips the throw below, which is reached only when a
                            // lookup fails.
                            return
                        }
                    }
                }
            }
        }
        throw NullPointerException("Missing required view with ID: " + root.resources.getResourceName(missingId))
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // True only if the Compose cart view is visible at save time; hidden or gone both save
        // false.
        outState.putBoolean(KEY_WAS_USING_COMPOSE, binding.cartComposeView.visibility == View.VISIBLE)
    }

    companion object {
        private const val KEY_WAS_USING_COMPOSE = "KEY_WAS_USING_COMPOSE"
    }
}
