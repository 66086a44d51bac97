/*
 * Shows the insurance options for a cart product and connects them to a Koin-provided view model,
 * which is built from the shared options view model's cart product and selected options. On view
 * creation it attaches a reused adapter to the list, wires the "how it works" button, and hands
 * the view model to a set of observers and handlers, most of them bound to viewLifecycleOwner.
 * Results sent to the registered result handler are forwarded to that same view model.
 */
package com.jalnerio.features.cart.product.options.insurances.ui

import adapters.InsurancesAdapter
import analytics.AnalyticsRouter
import android.os.Bundle
import android.view.View
import bindings.viewBinding
import dorvetia.R
import clicks.ClickListener
import com.jalnerio.features.cart.product.options.common.view.BaseCartProductOptionFragment
import com.jalnerio.features.cart.product.options.databinding.FragmentCartProductOptionsInsurancesBinding
import com.jalnerio.features.cart.product.options.insurances.model.CartProductInsurancesViewModel
import di.InsurancesDefaults
import events.ContextObserver
import events.ViewModelObserver
import handlers.InsurancesCheckoutHandler
import handlers.InsurancesEventHandler
import handlers.InsurancesPriceHandler
import handlers.InsurancesSummaryHandler
import lists.RecyclerViewHelper
import options.OptionsResultHandling
import options.ResultHandler
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf
import payment.PaymentResultListener
import state.StateObserver
import uievents.EventsObserver

internal class CartProductInsurancesFragment : BaseCartProductOptionFragment(), OptionsResultHandling {
    override val layoutId: Int = R.layout.fragment_cart_product_options_insurances

    private val binding by viewBinding(FragmentCartProductOptionsInsurancesBinding::bind)

    /**
     * Created once per fragment instance rather than per view, so the same adapter is reattached
     * to the new list each time onViewCreated runs.
     */
    private val adapter = InsurancesAdapter()

    /**
     * Koin's viewModel delegate is lazy, so optionsViewModel is only read on first access, after
     * the fragment is attached, not at construction.
     */
    private val viewModel: CartProductInsurancesViewModel by viewModel {
        parametersOf(optionsViewModel.cartProduct, optionsViewModel.selectedOptions)
    }

    /**
     * The lambda reads viewModel only when results arrive, so registering it during construction
     * does not create the view model early.
     */
    override val resultHandler: ResultHandler = registerResultHandler { results ->
        handleResults(viewModel, results)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Forces the lazy initialization
        InsurancesDefaults.loader.value
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val binding = binding
        binding.insurancesList.adapter = adapter
        RecyclerViewHelper.configure(binding.insurancesList)
        binding.howItWorksBtn.setOnClickListener(ClickListener(9, this))
        // The first read of viewModel here creates it from the parameters above if the result
        // handler has not already done so.
        val viewModel = viewModel
        AnalyticsRouter.bind(this, viewModel)
        ViewModelObserver.observe(viewModel, viewLifecycleOwner, InsurancesEventHandler(this))
        observeResults(viewModel)
        ContextObserver.observe(this, viewModel, requireContext())
        EventsObserver.observe(this, this, viewModel)
        PaymentResultListener.listen(viewModel, viewLifecycleOwner, optionsViewModel)
        viewModel.summaryState.observe(viewLifecycleOwner, InsurancesSummaryHandler(this))
        viewModel.priceState.observe(viewLifecycleOwner, InsurancesPriceHandler(this))
        StateObserver.observe(
            viewModel.items,
            viewLifecycleOwner,
            InsurancesCheckoutHandler(this)
        )
    }
}
