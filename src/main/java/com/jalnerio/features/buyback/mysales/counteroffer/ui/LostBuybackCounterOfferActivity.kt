// The first commit's counter-offer screen, of another version (24 qc errors: its view model
// counterofferpresentation.BuybackCounterOfferViewModel, counterofferdi.CounterOfferFeatureModule,
// navigation.NavigationHandler and observeState are in no file). This version's screen, written from
// its renderer and its view model's registration, is BuybackCounterOfferActivity.kt. Kept off
// build.list, unchanged.
package com.jalnerio.features.buyback.mysales.counteroffer.ui

import android.os.Bundle
import androidx.core.view.isVisible
import com.jalnerio.features.base.BaseActivity
import com.google.android.gms.internal.measurement.V1_2
import counterofferdi.CounterOfferFeatureModule
import counterofferpresentation.BuybackCounterOfferViewModel
import ui.binding.ProductDetailBinding
import navigation.NavigationHandler
import app.ui.nav.NavigationHost
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf
import uiutils.observeState
import ui.ScreenExtensions

class BuybackCounterOfferActivity :
    BaseActivity(),
    NavigationHost {

    private lateinit var binding: ProductDetailBinding

    private val model: BuybackCounterOfferViewModel by viewModel {
        // The intent extras are passed as the view model's parameter, and these may be null.
        parametersOf(intent.extras)
    }

    override val navigationHandler: NavigationHandler = V1_2.C0(this) { finish() }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Loads the feature's dependency modules.
        CounterOfferFeatureModule.loadModules.value

        val inflatedBinding = ProductDetailBinding.inflate(layoutInflater)
        ScreenExtensions.setBindingContent(this, inflatedBinding)
        binding = inflatedBinding

        setSupportActionBar(binding.toolbar)

        supportActionBar?.setDisplayHomeAsUpEnabled(true)

        bindLoading(model)
        bindNavigation(null, null, model)
        observeState(model, this) { state ->
            binding.loading.isVisible = state.isLoading
        }
    }
}
