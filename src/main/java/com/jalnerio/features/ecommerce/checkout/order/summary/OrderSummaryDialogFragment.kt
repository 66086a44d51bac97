package com.jalnerio.features.ecommerce.checkout.order.summary

import android.os.Bundle
import androidx.core.os.BundleCompat
import app.cart.summary.OrderSummaryViewModel
import app.core.lazy.injectOrderSummaryModules
import app.signin.model.PromoParams
import com.jalnerio.design.system.dialog.bottomsheet.SimpleBottomSheetDialogFragment
import dialog2.ViewBindingHolder
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf

/**
 * Bottom sheet driven by OrderSummaryViewModel: its toolbar title and its button. Its Compose content
 * (OrderSummaryScreen, over the lost dialog_order_summary_content) is lost.
 */
public class OrderSummaryDialogFragment : SimpleBottomSheetDialogFragment() {

    /**
     * Built from the direction's params (the fragment's "PARAM_SCREEN_DIRECTION" argument); showing the dialog
     * without arguments makes requireArguments() throw.
     */
    private val dialogViewModel: OrderSummaryViewModel by viewModel {
        parametersOf(BundleCompat.getParcelable(requireArguments(), "PARAM_SCREEN_DIRECTION", PromoParams::class.java))
    }

    override val viewModel: ViewBindingHolder
        get() = dialogViewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Loaded before the view exists, so it runs before onViewCreated sets up the screen.
        injectOrderSummaryModules()
    }

    public companion object
}
