package com.jalnerio.features.customer.request.ui.dialog

import android.os.Bundle
import android.view.View
import app.sos.BaseScreenViewModel
import com.jalnerio.design.system.dialog.bottomsheet.SimpleBottomSheetDialogFragment
import com.jalnerio.features.request.R
import com.jalnerio.features.request.databinding.DialogMerchantRatingBinding
import com.bumptech.glide.d_2
import merchantrating.MerchantRatingViewModel
import org.koin.androidx.viewmodel.ext.android.activityViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf

class MerchantRatingDialog : SimpleBottomSheetDialogFragment() {

    override val layoutId = R.layout.dialog_merchant_rating
    private val contentView: View by lazy { requireView() }
    private var binding: DialogMerchantRatingBinding by d_2.Y(this) {}
    private val requestViewModel: CustomerRequestViewModel by activityViewModel()
    private val viewModel: MerchantRatingViewModel by viewModel { parametersOf(requireArguments()) }

    override fun getViewModel(): BaseScreenViewModel {
        return viewModel
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?
    ) {
        super.onViewCreated(view, savedInstanceState)
        // Binds to the whole inflated view, unlike the SOS dialog, which binds a layout inside the
        // bottom sheet.
        binding = DialogMerchantRatingBinding.bind(contentView)
        // Ratings are written straight into the view model on every change, so a rotation keeps
        // the values the user chose.
        binding.ratingBarSpeed.onRatingChanged {
            viewModel.speed = it
        }
        binding.ratingBarRelevance.onRatingChanged {
            viewModel.fair = it
        }
        binding.ratingBarKindness.onRatingChanged {
            viewModel.kind = it
        }

        // The dialog closes after a load result whether it succeeded or failed, so the user is
        // never left on a stuck sheet.
        viewModel.onContentLoaded().observe(viewLifecycleOwner) {
            dismiss()
        }
        viewModel.onError().observe(viewLifecycleOwner) {
            dismiss()
        }
    }

    companion object
}
