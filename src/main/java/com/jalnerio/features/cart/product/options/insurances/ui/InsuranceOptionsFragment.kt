/*
 * Shows insurance options for a cart product. It builds its own InsuranceOptionsViewModel, with
 * the activity-shared view model as its parameter. Binding, UI setup and navigation observation
 * happen in onStart.
 */
package com.jalnerio.features.cart.product.options.insurances.ui

import android.os.Bundle
import com.jalnerio.features.cart.product.options.base.ui.BaseCartProductOptionFragment
import com.jalnerio.features.cart.product.options.insurances.R
import app.ui.views.InsuranceOptionsBinding as FragmentInsuranceOptionsBinding
import app.core.lazy.InsuranceOptionsInjector
import ext.observeNavigationEvent
import insurance.InsuranceOptionsViewModel
import mvvm.bindViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf
import uievents.setupInsuranceUi
import app.insurance.viewBinding

class InsuranceOptionsFragment : BaseCartProductOptionFragment() {

    /**
     * The layout the base fragment inflates; the binding delegate binds to that view.
     */
    override val layoutId = R.layout.fragment_insurance_options

    private val binding by viewBinding(FragmentInsuranceOptionsBinding::bind)

    /**
     * Passing the shared viewModel in links this fragment's state to the whole options flow.
     */
    private val insuranceViewModel by viewModel<InsuranceOptionsViewModel> {
        parametersOf(viewModel)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Loads the feature's dependencies on first use
        InsuranceOptionsInjector.modules.value
    }

    /**
     * Runs on every start, so binding, UI setup and navigation observation are repeated each time
     * the fragment comes back to the foreground.
     */
    override fun onStart() {
        super.onStart()
        val optionsViewModel = insuranceViewModel
        bindViewModel(this, optionsViewModel, null, 3)
        setupInsuranceUi(this, optionsViewModel)
        setupFragment(this, optionsViewModel, null)

        optionsViewModel.observeNavigationEvent(viewLifecycleOwner) { intentEvent ->
            startActivity(intentEvent.intent)
        }
    }
}
