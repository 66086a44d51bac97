/*
 * Shows offer details in a cancellable bottom sheet. onViewCreated binds the sheet's content view,
 * sets a titled header, and then fills a list with span count 3 from the lazily built list state.
 */
package com.jalnerio.features.funnel.questions.pages.offerDetails.ui

import adapters.OfferDetailsAdapter
import adapters.OfferDetailsItemBinder
import android.os.Bundle
import android.view.View
import binding.ViewBindingCallback
import com.jalnerio.design.system.dialog.bottomsheet.BaseBottomSheetDialogFragment
import com.jalnerio.features.buyback.funnel.questions.R
import com.jalnerio.features.buyback.funnel.questions.databinding.FragmentOfferDetailsBinding
import com.bumptech.glide.d_2
import offer.details.model.OfferDetailsListUiState
import ui.fragments.actions.FragmentActions as FragmentValueProducer
import recycler.setSpanCount
import strings.R as StringsR
import dialog2.BottomSheetToolbarUi

class OfferDetailsFragment : BaseBottomSheetDialogFragment(isExpandedIfNoFeed = true, isCancellable = true) {

    /**
     * Built on first access, which happens in onViewCreated, and read again on each view creation.
     */
    private val listViewModel: OfferDetailsListUiState by lazy(FragmentValueProducer(23, this) as () -> OfferDetailsListUiState)
    override val contentLayoutId: Int = R.layout.fragment_offer_details

    // Binding held by a fragment-scoped delegate; the number picks the shared callback variant.
    private var binding: FragmentOfferDetailsBinding by d_2.Y(this, ViewBindingCallback(13))

    /**
     * Created once per fragment instance, so the same adapter is attached to every new view's
     * RecyclerView.
     */
    private val adapter = OfferDetailsAdapter(OfferDetailsItemBinder, OfferDetailsAdapter.DIFF_CALLBACK)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Binds an already inflated view found by id instead of inflating a new one. It must
        // follow super.onViewCreated and come before any use of binding.
        binding = FragmentOfferDetailsBinding.bind(requireView().findViewById<View>(R.id.offerDetailsDialogContent))

        bindHeader(
            BottomSheetToolbarUi(resources.getString(StringsR.string.buyback_offer_order_details_title)),
        )
        val recyclerView = binding.recyclerView
        recyclerView.setSpanCount(3)
        recyclerView.adapter = adapter
        // The whole list is submitted once per view creation, and DIFF_CALLBACK decides which
        // items changed.
        adapter.submitList(listViewModel.list)
    }
}
