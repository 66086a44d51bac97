/*
 * Shows trade-in details in a bottom sheet whose body is a Compose screen. onViewCreated binds the
 * sheet's additional layout, puts TradeInDetailsScreen with the view model into composeRoot, then
 * binds that same view model to the fragment.
 */
package com.jalnerio.features.ecommerce.cart.presentation.tradein.ui

import android.os.Bundle
import android.view.View
import androidx.compose.ui.platform.ViewCompositionStrategy
import com.jalnerio.R.layout as Layout
import com.jalnerio.design.system.dialog.bottomsheet.SimpleBottomSheetDialogFragment
import com.jalnerio.features.ecommerce.cart.databinding.DialogTradeInDetailsBinding
import com.bumptech.glide.d_2
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf
import app.mapping.TradeInBaseViewModel
import viewmodels.bindViewModel

internal class TradeInDetailsDialogFragment : SimpleBottomSheetDialogFragment() {

    override val additionalLayoutId: Int = Layout.dialog_trade_in_details

    private var binding: DialogTradeInDetailsBinding by d_2.Y(this) {}
    // The sheet's own layout stands in its additional content (additionalLayoutId), as the add-bundle sheet binds it.
    private val contentView by lazy { additionalContainer.getChildAt(0) }
    /**
     * Koin passes the arguments Bundle to the view model definition; a fragment built by
     * getNewInstance has none set, so the parameter is null.
     */
    private val dialogViewModel by viewModel<TradeInBaseViewModel> { parametersOf(arguments) }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding = DialogTradeInDetailsBinding.bind(contentView)

        binding.composeRoot.apply {
            // Ties the composition to the view tree's lifecycle, so it is disposed when the
            // fragment's view is destroyed, not when the view merely detaches from the window.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent { TradeInDetailsScreen(dialogViewModel) }
        }
        bindViewModel(this, dialogViewModel)
    }

    companion object {
        /**
         * The lost factory that TradeInDetailsDialogDestination calls: a new fragment with no
         * arguments (the destination passes none).
         */
        fun getNewInstance(): TradeInDetailsDialogFragment = TradeInDetailsDialogFragment()
    }
}
