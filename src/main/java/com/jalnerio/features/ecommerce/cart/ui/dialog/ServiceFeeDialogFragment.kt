/*
 * Shows the service-fee bottom sheet. Once the view exists, it binds the layout, attaches the view
 * model that Koin provides, and copies each emitted subtitle and body into the bound text views.
 */
package com.jalnerio.features.ecommerce.cart.ui.dialog

import android.os.Bundle
import android.view.View
import com.jalnerio.design.system.dialog.bottomsheet.SimpleBottomSheetDialogFragment
import com.jalnerio.features.ecommerce.cart.model.backlabel.ServiceFeeDialogViewModel
import cq0.observeDialogContent
import mq0.autoCleared
import ob0.R
import org.koin.androidx.viewmodel.ext.android.viewModel
import qp0.attach
import rb0.DialogServiceFeeBinding

internal class ServiceFeeDialogFragment : SimpleBottomSheetDialogFragment() {
    override val layoutResId: Int = R.layout.dialog_service_fee

    /**
     * Lazy because requireView() throws until the view exists; it is first read in onViewCreated.
     */
    private val rootView by lazy { requireView().findViewById<View>(R.id.serviceFeeDialog) }

    override val viewModel: ServiceFeeDialogViewModel by viewModel()

    /**
     * Must be assigned before the observer below reads it.
     */
    private var binding: DialogServiceFeeBinding by autoCleared()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding = DialogServiceFeeBinding.bind(rootView)

        attach(viewModel)
        viewModel.dialogContent.observeDialogContent(viewLifecycleOwner) { content ->
            binding.subTitle.text = content.subtitle
            binding.content.text = content.content
        }
    }

    companion object
}
