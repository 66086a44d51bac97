/*
 * Implements (Any?) -> Unit, so one instance can be passed as a plain callback for emitted values.
 * Each call casts the untyped value to the type its branch needs, so a value of the wrong type
 * throws instead of being ignored.
 */
package app.buyback8

import android.view.View
import app.buyback.model.BuybackMySaleDetailGroup
import app.buyback.model.BuybackSaleDetailState
import app.buyback.model.EmptyState
import app.buyback.model.ErrorState
import app.buyback.model.SuccessState
import buyback.saledetail.SaleDetailView
import com.jalnerio.features.buyback.mysales.details.ui.BuybackMySaleDetailsDialogFragment
import com.google.android.gms.internal.measurement.V1_2

// action 0 renders the sale detail state, any other value forwards a map to the view model
class MySaleDetailsStateHandler(
    val fragment: BuybackMySaleDetailsDialogFragment,
    val action: Int,
) : (Any?) -> Unit {
    override fun invoke(value: Any?) {
        when (action) {
            0 -> {
                val state = value as BuybackSaleDetailState
                // Passing null when the state is not an error clears any earlier error.
                fragment.binding.errorView.bind((state as? ErrorState)?.params)
                // For an ErrorState both loading and details are GONE; an EmptyState shows only
                // loading; a SuccessState shows only the details.
                fragment.binding.loading.visibility = if (state is EmptyState) View.VISIBLE else View.GONE
                fragment.binding.orderDetailsLY.visibility =
                    if (state is SuccessState) View.VISIBLE else View.GONE

                if (state is SuccessState) {
                    // Cleared first so a repeated SuccessState replaces rows instead of adding to
                    // them; one SaleDetailView is then added per group, in list order.
                    fragment.binding.orderDetailsLY.removeAllViews()
                    state.groups.forEach { buybackSaleDetailGroup ->
                        val view = SaleDetailView(fragment.requireContext())
                        view.setupItem(buybackSaleDetailGroup as BuybackMySaleDetailGroup)
                        fragment.binding.orderDetailsLY.addView(view)
                    }
                }
            }
            else -> {
                // A null or non-Map value throws at this cast.
                V1_2.y0(fragment.viewModel, value as Map<*, *>)
            }
        }
    }

}
