/*
 * Shows the cart's delivery estimation text in a bottom sheet: onViewCreated binds the sheet's
 * additional layout, connects CartShippingInfoViewModel and copies each shippingInfo value into
 * the content text view.
 */
package com.jalnerio.features.ecommerce.cart.presentation.deleveryinfo.ui

import android.os.Bundle
import android.view.View
import com.jalnerio.R.layout as Layout
import com.jalnerio.design.system.dialog.bottomsheet.SimpleBottomSheetDialogFragment
import com.jalnerio.features.ecommerce.cart.databinding.DialogDeliveryEstimationInfoBinding
import com.bumptech.glide.d_2
import app.cartshipping.CartShippingInfoViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel
import viewmodels.bindViewModel

internal class DeliveryEstimationInfoDialogFragment : SimpleBottomSheetDialogFragment() {

    override val additionalLayoutId: Int = Layout.dialog_delivery_estimation_info

    /**
     * First read in onViewCreated; lazy keeps the root view found then, and reading it before a
     * view exists throws.
     */
    private val contentView by lazy { requireView() }

    override val viewModel: CartShippingInfoViewModel by viewModel()

    internal var binding: DialogDeliveryEstimationInfoBinding by d_2.Y(this) {}

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding = DialogDeliveryEstimationInfoBinding.bind(contentView)
        bindViewModel(this, viewModel)
        // Binding is assigned above, so it exists when the first value arrives; observing with
        // viewLifecycleOwner stops updates once the view is destroyed.
        viewModel.shippingInfo.observe(viewLifecycleOwner, ::onShippingInfoChanged)
    }

    private fun onShippingInfoChanged(shippingInfo: String) {
        binding.content.text = shippingInfo
    }

    companion object
}
