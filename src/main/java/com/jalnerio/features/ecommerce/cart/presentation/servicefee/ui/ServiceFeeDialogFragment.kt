/*
 * Shows the service fee explanation in a bottom sheet: onViewCreated binds the sheet's additional
 * layout, connects ServiceFeeBaseViewModel and writes each ContentState's content and subtitle
 * into the matching text views.
 */
package com.jalnerio.features.ecommerce.cart.presentation.servicefee.ui

import android.os.Bundle
import android.view.View
import com.jalnerio.R.layout as Layout
import com.jalnerio.design.system.dialog.bottomsheet.SimpleBottomSheetDialogFragment
import com.jalnerio.features.ecommerce.cart.databinding.DialogServiceFeeBinding
import com.bumptech.glide.d_2
import org.koin.androidx.viewmodel.ext.android.viewModel
import app.servicefee.ContentState
import app.servicefee.ServiceFeeBaseViewModel
import viewmodels.bindViewModel

internal class ServiceFeeDialogFragment : SimpleBottomSheetDialogFragment() {

    override val additionalLayoutId: Int = Layout.dialog_service_fee

    private val contentView by lazy { requireView() }

    override val viewModel: ServiceFeeBaseViewModel by viewModel()

    internal var binding: DialogServiceFeeBinding by d_2.Y(this) {}

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding = DialogServiceFeeBinding.bind(contentView)
        bindViewModel(this, viewModel)
        // Observed with viewLifecycleOwner after binding is set, so updates reach only a live
        // view.
        viewModel.contentState.observe(viewLifecycleOwner, ::onContentStateChanged)
    }

    /**
     * A null state, or a state with null fields, sets the text views to null, which TextView shows
     * as empty text.
     */
    private fun onContentStateChanged(state: ContentState?) = with(binding) {
        content.text = state?.content
        subTitle.text = state?.subTitle
    }

    companion object
}
