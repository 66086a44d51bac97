package com.jalnerio.features.ecommerce.product.insurances

import android.os.Bundle
import bindinglazy.BindingInitializer
import com.jalnerio.features.base.BaseActivity
import databinding.ActivityProductInsurancesBinding
import databinding.ProductInsurancesListBinding
import insurancesadapter.InsurancesAdapter
import insurancesadapter.InsurancesItemCallback
import app.lazy.LazyHolder
import product.insurances.ui.InsurancesLazyProvider
import insurancesproviders.InsurancesObservers
import insurancesviewmodel.ProductInsurancesViewModel
import app.connectivity3.FunctionObserver
import uiext.applySystemBarPadding
import app.talvino.ViewModelInitializer
import androidx.recyclerview.widget.PagerSnapHelper

class ProductInsurancesActivity : BaseActivity() {

    /**
     * NONE skips locking, so this must only be read from the main thread, as onCreate does.
     */
    private val binding by lazy(LazyThreadSafetyMode.NONE, BindingInitializer(4, this))

    private val listBindingLazy = lazy(InsurancesLazyProvider(this, 0))

    private val toolbarLazy = lazy(InsurancesLazyProvider(this, 1))

    private val viewModel by lazy(
        LazyThreadSafetyMode.NONE,
        ViewModelInitializer(this, 28, InsurancesLazyProvider(this, 2))
    )

    private val adapter: InsurancesAdapter =
        InsurancesAdapter(InsurancesItemCallback.DEFAULT, InsurancesAdapter.DEFAULT_CONFIG)

    override fun onCreate(savedInstanceState: Bundle?) {

        super.onCreate(savedInstanceState)
        // Touching value forces the lazy provider once, before the bindings and view model are
        // first used.
        LazyHolder.LAZY_PROVIDER.value

        setContentView((binding as ActivityProductInsurancesBinding).root)
        setSupportActionBar((binding as ActivityProductInsurancesBinding).toolbar)

        // The list lives in a separate binding and is created here on first access.
        val list = (listBindingLazy.value as ProductInsurancesListBinding).list
        applySystemBarPadding(list, 0, 3)
        list.adapter = adapter
        // Snaps the list items while scrolling
        PagerSnapHelper().attachToRecyclerView(list)

        val insurancesViewModel = viewModel as ProductInsurancesViewModel
        // The view model is registered as a lifecycle observer so it receives this activity's
        // lifecycle events.
        lifecycle.addObserver(insurancesViewModel)

        // Both observers are tied to this activity, so updates stop once it is destroyed.
        insurancesViewModel.state.observe(this, FunctionObserver(6, InsurancesObservers(this, 0)))
        insurancesViewModel.packs.observe(this, FunctionObserver(6, InsurancesObservers(this, 1)))
    }
}
