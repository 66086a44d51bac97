/*
 * Shows the orders step of diagnostic onboarding, with its own orders view model built from the
 * shared view model's diagnostic context. Its buttons forward to the orders view model. That view
 * model's LiveData then switch the visible layout and fill the list. They also open the not-found
 * sheet, order selection or the next screen through the host activity.
 */
package com.jalnerio.features.diagnostic.onboarding.orders

import android.os.Bundle
import android.view.View
import com.jalnerio.features.diagnostic.R
import com.jalnerio.features.diagnostic.databinding.FragmentOnboardingOrdersBinding
import com.jalnerio.features.diagnostic.onboarding.DiagnosticOnboardingFragment
import com.bumptech.glide.d_2
import lists.RecyclerViewHelper
import livedata.observeNonNull as nonNull
import app.diagnostic5.DiagnosticOrdersViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf
import app.ui.listeners.ScrollHandler

class OrderPickFragment : DiagnosticOnboardingFragment() {
    private val layoutRes = R.layout.fragment_onboarding_orders

    /**
     * Parameters are read lazily, using the activity-shared view model's diagnostic context.
     */
    // internal, not the first commit's public: a public property cannot expose the internal DiagnosticOrdersViewModel (Kotlin error).
    internal val ordersViewModel: DiagnosticOrdersViewModel by viewModel(
        parameters = { parametersOf(viewModel.diagnosticContext) }
    )

    /**
     * Assigned in onViewCreated before any observer reads it.
     */
    var binding: FragmentOnboardingOrdersBinding by d_2.Y(this) { }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding = FragmentOnboardingOrdersBinding.bind(view)
        with(binding.ordersLayout.ordersListView) {
            setHasFixedSize(true)
            RecyclerViewHelper.configure(this)
            addOnScrollListener(ScrollHandler(4, this@OrderPickFragment))
        }
        with(binding.ordersLayout) {
            positiveBtn.setOnClickListener({ ordersViewModel.onOrderClicked() })
            negativeBtn.setOnClickListener({ ordersViewModel.onStartDiagnosticClicked() })
        }
        binding.faiLLayout.ordersFailChangeAccountBtn.setOnClickListener({ ordersViewModel.onChangeAccountClicked() })
        binding.faiLLayout.ordersFailStartTestsBtn.setOnClickListener({ ordersViewModel.onStartDiagnosticClicked() })
        // The observers in the next block read this local rather than the delegated property.
        val ordersBinding = binding
        with(ordersViewModel) {
            // Added to the view's lifecycle, so the orders view model follows the view rather than
            // the fragment.
            viewLifecycleOwner.lifecycle.addObserver(this)
            // The page state picks which child of the root switcher is displayed.
            displayedChild.observe(viewLifecycleOwner) { ordersBinding.root.displayedChild = it }
            // The view model supplies the adapter itself, so each emission replaces the list's
            // adapter.
            orders.observe(viewLifecycleOwner) { ordersBinding.ordersLayout.ordersListView.adapter = it }
        }
        with(ordersViewModel) {
            emptyState.nonNull(viewLifecycleOwner) {
                // The sheet is shown in the child fragment manager with a null tag, so each
                // non-null emission opens another sheet.
                OrderNotFoundDialogFragment().show(childFragmentManager, null)
            }
            // An error sends the user to order selection, and its result returns to the shared
            // view model.
            errorState.nonNull(viewLifecycleOwner) { onboardingActivity.openOrderSelection() }
            // openNextScreen also finishes the onboarding activity.
            navigationState.nonNull(viewLifecycleOwner) { onboardingActivity.openNextScreen() }
            loadingState.nonNull(viewLifecycleOwner) {
                // Each non-null loading value scrolls the list back to the top.
                binding.ordersLayout.ordersListView.scrollToPosition(0)
            }
        }
        // This step sets its title through the shared view model, not on the activity directly.
        viewModel.setToolbarTitle(getString(R.string.diagnostic_orders_title))
    }

    override val layoutResId: Int get() = layoutRes

    companion object {
        /**
         * Takes no arguments, because the orders view model's parameters are read when it is first
         * used.
         */
        fun newInstance(): OrderPickFragment = OrderPickFragment()
    }
}
