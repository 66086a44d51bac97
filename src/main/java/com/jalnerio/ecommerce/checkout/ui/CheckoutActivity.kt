/*
 * Hosts the checkout flow in a fragment container. Its view model is built from the launch
 * intent's extras. The toolbar starts with an empty title, which the view model's title LiveData
 * then replaces. restartSelf pops back a step before telling the view model.
 */
package com.jalnerio.ecommerce.checkout.ui

import android.os.Bundle
import checkoutbinding.ActivityCheckoutBinding
import checkoutmodules.CheckoutModules
import checkoutres.R
import com.jalnerio.ecommerce.checkout.model.viewmodel.CheckoutViewModel
import com.jalnerio.features.base.BaseActivity
import app.callbacks.PresenterView as NavigationHost
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf
import ui.ScreenExtensions
import viewutils.ViewUtils

class CheckoutActivity : BaseActivity(), NavigationHost {

    /**
     * Read lazily because the intent is only there once the activity exists, and the extras may be
     * null.
     */
    private val launchExtras by lazy { intent.extras }

    private val viewModel by viewModel<CheckoutViewModel> { parametersOf(launchExtras) }

    /**
     * Returns the container view's id, not a count.
     */
    override fun getItemCount(): Int = R.id.fragmentContainer

    override fun restartSelf() {
        ViewUtils.navigateBack(this)
        viewModel.onNavigatedBack()
    }

    public override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Makes sure the checkout modules are loaded before the screen is built.
        CheckoutModules.lazyModules.value
        val binding = ActivityCheckoutBinding.inflate(layoutInflater)
        ScreenExtensions.setBindingContent(this, binding)
        setSupportActionBar(binding.toolbar)
        supportActionBar?.title = ""
        navigateTo(null, null, viewModel)
        viewModel.titleLiveData.observe(this) { title -> supportActionBar?.title = title }
    }
}
