package com.jalnerio.features.customer.request.ui.dialog

import android.os.Bundle
import android.view.View
import androidx.core.os.BundleCompat
import androidx.core.os.bundleOf
import app.filter.FilterViewModel
import app.filter.SortOption
import app.routing.Rates
import app.viewmodel3.CustomerRequestBaseViewModel
import com.jalnerio.design.system.dialog.bottomsheet.SimpleBottomSheetDialogFragment
import com.jalnerio.features.request.R
import com.jalnerio.features.request.databinding.DialogMerchantRatingBinding
import com.bumptech.glide.d_2
import merchant.rating.MerchantRatingParams
import org.koin.androidx.viewmodel.ext.android.activityViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf

/**
 * The merchant rating sheet that a chat message's rate action opens (the MerchantRating destination):
 * one rating bar per criterion over app.filter.FilterViewModel, the merchant rating view model; its
 * validate button hands the message id and the rates to the chat's view model, which sends them.
 */
class MerchantRatingDialog : SimpleBottomSheetDialogFragment() {

    // The sheet's content goes under the base's simple sheet, as for the SOS sheet.
    override val additionalLayoutId = R.layout.dialog_merchant_rating
    // The rating layout (MerchantRatingArgsProvider variant 0).
    private val contentView: View by lazy { requireView().findViewById<View>(R.id.merchantRatingLayout)!! }
    private var binding: DialogMerchantRatingBinding by d_2.Y(this) {}
    /** The chat's view model, shared with the hosting activity (MerchantRatingActivityProvider variant 0). */
    private val requestViewModel: CustomerRequestBaseViewModel by activityViewModel()
    /** Built from the PARAMS argument (MerchantRatingArgsProvider); the sheet binds its state. */
    override val viewModel: FilterViewModel by viewModel {
        parametersOf(BundleCompat.getParcelable(requireArguments(), "PARAMS", MerchantRatingParams::class.java))
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?
    ) {
        super.onViewCreated(view, savedInstanceState)
        binding = DialogMerchantRatingBinding.bind(contentView)
        // Ratings are written straight into the view model on every change, so a rotation keeps
        // the values the user chose (MerchantRatingLambda2: the rating is truncated to whole stars).
        binding.ratingBarSpeed.onRatingChanged = { _, rating -> viewModel.applySort(rating.toInt(), SortOption.SPEED) }
        binding.ratingBarRelevance.onRatingChanged = { _, rating -> viewModel.applySort(rating.toInt(), SortOption.RELEVANCE) }
        binding.ratingBarKindness.onRatingChanged = { _, rating -> viewModel.applySort(rating.toInt(), SortOption.KINDNESS) }

        // MerchantRatingLambda variant 0: the rates are pushed into the bars.
        viewModel.getSortSource().observe(viewLifecycleOwner) { value ->
            // Null rates throw here instead of clearing the widgets.
            val rates = value!!
            binding.ratingBarSpeed.setRatingIfDifferent(rates.speed.toFloat())
            binding.ratingBarRelevance.setRatingIfDifferent(rates.relevance.toFloat())
            binding.ratingBarKindness.setRatingIfDifferent(rates.kindness.toFloat())
        }
        // MerchantRatingLambda variant 1: the validated message id and rates are sent by the chat.
        viewModel.getSortState().observe(viewLifecycleOwner) { (messageId, rates) ->
            requestViewModel.replyToMessage(messageId, rates)
        }
    }

    companion object {
        /** The sheet for [params], read back from its PARAMS argument (MerchantRating's payload). */
        fun newInstance(params: MerchantRatingParams): MerchantRatingDialog =
            MerchantRatingDialog().apply { arguments = bundleOf("PARAMS" to params) }
    }
}
