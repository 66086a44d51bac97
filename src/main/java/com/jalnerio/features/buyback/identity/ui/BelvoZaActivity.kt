/*
 * Hosts the buyback identity screen. onCreate inflates and attaches the binding, sets it as
 * content and makes its toolbar the action bar. It then hands the lazily built view model to
 * navigateTo, drives the loading view from its loading state and registers screen tracking.
 */
package com.jalnerio.features.buyback.identity.ui

import belvoza.BuybackScreenDirectionProvider
import android.os.Bundle
import belvoza.R
import com.jalnerio.features.base.BaseActivity
import com.jalnerio.features.buyback.identity.databinding.ActivityBelvoZaBinding
import extensions.Ext
import app.compose.content.FactoryLambda
import app.compose.CallbackDispatcher
import identitymodules.BelvoZaModules
// The first commit's lost identityviewmodel.BelvoZaViewModel: the base that Koin builds UserDocumentsViewModel as.
import app.config.defaults.ScreenViewModelBase as BelvoZaViewModel
import app.home.impressions.ScreenTracker

class BelvoZaActivity : BaseActivity() {

    lateinit var binding: ActivityBelvoZaBinding

    /**
     * Uses the default synchronized lazy, so it is built on first read.
     */
    val lazyDependency by lazy(BuybackScreenDirectionProvider(this, 0))

    /**
     * Built on its first read in onCreate, with no locking.
     */
    private val viewModel: BelvoZaViewModel by lazy(LazyThreadSafetyMode.NONE) {
        FactoryLambda(this, 16, BuybackScreenDirectionProvider(this, 1)).invoke() as BelvoZaViewModel
    }

    override fun getItemCount(): Int = R.id.content

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Reading the lazy value runs its one-time initialisation.
        BelvoZaModules.loader.value
        val binding = ActivityBelvoZaBinding.inflate(layoutInflater)
        Ext.attachBinding(this, binding)
        this.binding = binding
        // Content is set before the toolbar is registered as the action bar, since that toolbar
        // lives in the inflated layout.
        setContentView(binding.root)
        setSupportActionBar(binding.toolbar)

        val viewModel = viewModel
        navigateTo(null, null, viewModel)
        // The loading view follows the view model's loading state (Loading, Loaded).
        val loading = CallbackDispatcher(24, this)
        viewModel.getLoadingState().observe(this) { loading(it) }
        ScreenTracker.track(this, viewModel)
    }
}
