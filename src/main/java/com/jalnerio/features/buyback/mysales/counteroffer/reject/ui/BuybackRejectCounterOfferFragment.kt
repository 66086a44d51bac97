package com.jalnerio.features.buyback.mysales.counteroffer.reject.ui

import android.os.Bundle
import android.os.Parcelable
import android.view.View
import androidx.core.os.BundleCompat
import androidx.fragment.app.setFragmentResult
import app.base5.BaseScreenActivity
import app.base5.SettingsViewModel
import app.buyback.counteroffer.FragmentBuybackRejectCounterOfferBinding
import app.buyback.params.OrderIdKeyParams
import app.designsystem.toast.ToastActionClickListener
import app.resources10.StringResourceIds
import buttonstate.bindRevolveButton
import buyback.rejectcounteroffer.BuybackRejectCounterOfferUiState
import com.bumptech.glide.d_2
import com.jalnerio.R
import com.jalnerio.design.system.dialog.bottomsheet.BaseBottomSheetDialogFragment
import com.jalnerio.features.base.BaseActivity
import dialog2.BottomSheetToolbarUi
import dialog2.DismissMode
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf

/**
 * The counter-offer's rejection modal: the reject button sends the refusal, the "not yet" link
 * closes it. Written from its renderer (app/insurance/offer LostDispatchLambda kind 3, which binds
 * BuybackRejectCounterOfferUiState into FragmentBuybackRejectCounterOfferBinding) and its view
 * model's resolution (app/diagnostic/brightness LostViewModelFactoryLambda kind 5: BaseScreenActivity,
 * app/base5 SettingsViewModel, with the sale's params). It is shown for the counter-offer's wait
 * (BuybackRejectNavigation); the refusal's AcceptanceResult is its result, under its tag
 * (Navigable.setNavigationResult). The first commit's body, of another version, is in
 * LostBuybackRejectCounterOfferFragment.kt.
 */
internal class BuybackRejectCounterOfferFragment : BaseBottomSheetDialogFragment(isExpandedIfNoFeed = true, isCancellable = true) {

    override val contentLayoutId: Int = R.layout.fragment_buyback_reject_counter_offer

    internal var binding: FragmentBuybackRejectCounterOfferBinding by d_2.Y(this) {}

    /** The sale, from the arguments DirectionHandler gives the direction's params under. */
    private val viewModel: BaseScreenActivity by viewModel {
        parametersOf(BundleCompat.getParcelable(requireArguments(), "PARAM_SCREEN_DIRECTION", OrderIdKeyParams::class.java))
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The content layout is the last view the base added to the sheet's container.
        binding = FragmentBuybackRejectCounterOfferBinding.bind(baseDialogBinding.container.let { it.getChildAt(it.childCount - 1) })
        bindHeader(
            BottomSheetToolbarUi(
                getString(StringResourceIds.buyback_my_sales_counteroffer_modal_confirm_title),
                DismissMode.NONE
            ),
        )
        // LostDispatchLambda kind 3.
        viewModel.store.observe(viewLifecycleOwner) { value ->
            val state = value as BuybackRejectCounterOfferUiState
            binding.rejectButton.bindRevolveButton(state.rejectButton, true)
            binding.notYetButton.text = state.notYetButton.title
            binding.notYetButton.setOnClickListener(ToastActionClickListener(state.notYetButton, 3))
        }
        // The refusal's result (an AcceptanceResult) goes back to the wait and closes the modal;
        // the "not yet" link closes it without one.
        (viewModel as SettingsViewModel).getCounterOfferState.observe(viewLifecycleOwner) { result ->
            if (result is Parcelable) setFragmentResult(d_2.x(this), Bundle().apply { putParcelable(BaseActivity.SCREEN_RESULT, result) })
            dismiss()
        }
    }
}
