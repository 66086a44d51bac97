/*
 * Shows a post-purchase confirmation screen. After loading the checkout modules, it inflates and
 * keeps the binding, fills the headline from a format string, and sets both the toolbar's back
 * arrow and the call-to-action to leave the screen. Last, it hands its view model to navigateTo
 * and ScreenTracker.
 */
package com.jalnerio.ecommerce.checkout.ui

import android.os.Bundle
import buybackbinding.ActivityBuybackPostPurchaseBinding
import checkoutmodules.CheckoutModules
import com.jalnerio.ecommerce.checkout.model.viewmodel.BuybackPostPurchaseViewModel
import com.jalnerio.features.base.BaseActivity
import app.callbacks.PresenterView as NavigationHost
import org.koin.androidx.viewmodel.ext.android.viewModel
import app.home.impressions.ScreenTracker
import stringres.R as StringR
import ui.ScreenExtensions

class BuybackPostPurchaseActivity : BaseActivity(), NavigationHost {

    private val viewModel by viewModel<BuybackPostPurchaseViewModel>()

    private lateinit var binding: ActivityBuybackPostPurchaseBinding

    @Suppress("DEPRECATION")
    public override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Makes sure the checkout modules are loaded before the screen is built.
        CheckoutModules.lazyModules.value
        val inflated = ActivityBuybackPostPurchaseBinding.inflate(layoutInflater)
        ScreenExtensions.setBindingContent(this, inflated)
        binding = inflated
        inflated.toolbar.setNavigationOnClickListener { onBackPressed() }
        with(binding) {
            // The title format string gets a second string resource as its argument, so the
            // resources alone decide the headline.
            punchline.text = resources.getString(
                StringR.string.buyback_post_purchase_title,
                resources.getString(StringR.string.buyback_post_purchase_title_placeholder)
            )
            // The call-to-action only finishes the activity and never goes through the view model.
            buybackCta.setOnClickListener { finish() }
        }
        navigateTo(null, null, viewModel)
        ScreenTracker.track(this, viewModel)
    }
}
