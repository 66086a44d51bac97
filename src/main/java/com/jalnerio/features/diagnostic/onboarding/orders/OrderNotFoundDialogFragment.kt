package com.jalnerio.features.diagnostic.onboarding.orders

import android.os.Bundle
import android.view.View
import androidx.lifecycle.LiveData
import com.jalnerio.design.system.dialog.bottomsheet.SimpleBottomSheetDialogFragment
import livedata.observeEvent
// The lost orderpick.OrderNotFoundViewModel is the orders-not-found sheet's view model (its title
// is diagnostic_orders_not_found_title, with a retry and a start-tests button).
import app.diagnostic5.DiagnosticOrdersErrorViewModel as OrderNotFoundViewModel
import dialog2.ViewBindingHolder
import diagnostic.onboarding.orders.OrderNotFoundDialogAction
import event.SingleUseEvent
import org.koin.androidx.viewmodel.ext.android.viewModel

class OrderNotFoundDialogFragment : SimpleBottomSheetDialogFragment() {

    private val notFoundViewModel: OrderNotFoundViewModel by viewModel()

    // The sheet's content comes from the view model's binding; the base class binds only its
    // toolbar (the binder of the description and buttons is lost: app/ui/dispatch2/LostDispatchLambda.kt kind 8).
    override val viewModel: ViewBindingHolder get() = notFoundViewModel

    @Suppress("UNCHECKED_CAST")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        with(notFoundViewModel) {
            // Retry goes back to the order selection and closes the sheet; start tests goes on
            // without an order. Each tap posts a SingleUseEvent, handled once.
            (retryState as LiveData<SingleUseEvent<Unit>>).observeEvent(viewLifecycleOwner, OrderNotFoundDialogAction(this@OrderNotFoundDialogFragment, 0))
            (startTestsState as LiveData<SingleUseEvent<Unit>>).observeEvent(viewLifecycleOwner, OrderNotFoundDialogAction(this@OrderNotFoundDialogFragment, 1))
        }
    }
}
