package com.jalnerio.features.ecommerce.checkout.order.summary

import M1.o1_2
import android.os.Bundle
import android.view.View
import com.jalnerio.design.system.dialog.bottomsheet.SimpleBottomSheetDialogFragment
import com.jalnerio.features.ecommerce.checkout.order.summary.databinding.DialogOrderSummaryContentBinding
import com.bumptech.glide.d_2
import app.util.ext.e_2
import app.util.ext.g_2
import navigation.NavigationHost
import navigationcontrollers.NavigationControllers
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf
import app.cart.summary.OrderSummaryViewModel
import ordersummarymodules.loadOrderSummaryModules
import ordersummaryresources.OrderSummaryIds
import ordersummaryresources.OrderSummaryLayouts
import viewmodelbinding.bindViewModel
import viewmodels.BaseViewModel

/**
 * Bottom sheet whose content is a Compose screen driven by OrderSummaryViewModel.
 */
public class OrderSummaryDialogFragment : SimpleBottomSheetDialogFragment(), NavigationHost {

    override val navigationController: g_2 = NavigationControllers.create(this, this)

    /**
     * Built from the fragment arguments; showing the dialog without arguments makes
     * requireArguments() throw.
     */
    private val dialogViewModel: OrderSummaryViewModel by viewModel {
        parametersOf(requireArguments())
    }

    override val additionalLayoutId: Int = OrderSummaryLayouts.dialog_order_summary_content

    private var binding: DialogOrderSummaryContentBinding by d_2.Y(this) {}

    override val baseViewModel: BaseViewModel
        get() = dialogViewModel

    override val contentViewResId: Int
        get() = android.R.id.content

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Loaded before the view exists, so it runs before onViewCreated sets up the screen.
        loadOrderSummaryModules()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The binding is rooted at the compose container found by id inside the sheet, not at the
        // whole sheet view.
        binding = DialogOrderSummaryContentBinding.bind(view.findViewById(OrderSummaryIds.composeContent))
        binding.composeContent.apply {
            // Sets when the composition is disposed relative to the view and its lifecycle.
            setViewCompositionStrategy(o1_2.a)
            setContent {
                OrderSummaryScreen(viewModel = dialogViewModel)
            }
        }
        // Navigation and view model binding are set after the content is in place.
        observeNavigation(dialogViewModel)
        bindViewModel(dialogViewModel)
    }

    override fun navigateBack() {
        e_2.D(NavigationControllers.find(this))
    }

    public companion object
}
