/*
 * Lists insurance packs in a snapping RecyclerView under a view-binding layout. The bindings, the
 * launch params and the view model's factory are lazies built from InsurancesLazyProvider kinds 0
 * to 2. onCreate forces the shared LazyHolder provider, then sets the content view and toolbar and
 * wires the list. Finally it registers the view model as a lifecycle observer and routes its state
 * and packs LiveData to InsurancesStateObserver kinds 0 and 1.
 */
package com.jalnerio.features.ecommerce.product.insurances

import android.os.Bundle
import bindinglazy.BindingInitializer
import com.jalnerio.features.base.BaseActivity
import databinding.ActivityProductInsurancesBinding
import databinding.ProductInsurancesListBinding
import app.adapter.AdapterFactories
import app.adapter.CardItemHolder
import app.lazy.LazyHolder
import product.insurances.ui.InsurancesLazyProvider
import product.insurances.ui.InsurancesStateObserver
import app.state.variants.BaseViewModel
import app.connectivity3.FunctionObserver
import uiext.applySystemBarPadding
import app.talvino.ViewModelInitializer
import androidx.recyclerview.widget.PagerSnapHelper

class ProductInsurancesActivity : BaseActivity() {

    /**
     * Read through .value rather than by delegation. NONE mode means it must only be read on the
     * main thread; both reads in onCreate get the same instance.
     */
    internal val binding = lazy(LazyThreadSafetyMode.NONE, BindingInitializer(4, this))

    /**
     * Uses the default synchronized lazy, unlike binding.
     */
    internal val packsBinding = lazy(InsurancesLazyProvider(this, 0))

    // The screen's ListingIdParams, read from the launching intent (InsurancesLazyProvider kind 1).
    internal val paramsLazy = lazy(InsurancesLazyProvider(this, 1))

    private val viewModel by lazy(
        LazyThreadSafetyMode.NONE,
        ViewModelInitializer(this, 28, InsurancesLazyProvider(this, 2))
    )

    // The packs' cards (CardItemHolder), compared by SummaryDiffCallback 21.
    internal val packsAdapter: AdapterFactories =
        AdapterFactories(CardItemHolder.FACTORY, AdapterFactories.footerFactory)

    override fun onCreate(savedInstanceState: Bundle?) {

        super.onCreate(savedInstanceState)
        LazyHolder.LAZY_PROVIDER.value

        setContentView((binding.value as ActivityProductInsurancesBinding).root)
        setSupportActionBar((binding.value as ActivityProductInsurancesBinding).toolbar)

        val list = (packsBinding.value as ProductInsurancesListBinding).packsList
        applySystemBarPadding(list, 0, 3)
        list.adapter = packsAdapter
        // Snaps the list items while scrolling
        PagerSnapHelper().attachToRecyclerView(list)

        val insurancesViewModel = viewModel as BaseViewModel
        // Registered before its LiveData are observed, so it receives this activity's lifecycle
        // events.
        lifecycle.addObserver(insurancesViewModel)

        // With this activity as owner, LiveData delivers only while the activity is at least
        // started, and drops these observers on destroy.
        insurancesViewModel.getState().observe(this, FunctionObserver(InsurancesStateObserver(this, 0)))
        insurancesViewModel.getPacks().observe(this, FunctionObserver(InsurancesStateObserver(this, 1)))
    }
}
