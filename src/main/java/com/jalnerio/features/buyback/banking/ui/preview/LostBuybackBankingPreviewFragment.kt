// The first commit's BuybackBankingPreviewFragment body: it draws another version's view model (BuybackBankingPreviewViewModel,
// BankDataAdapter, BankDataDiffCallback, BankingConstants: lost); this version's body, over the wallet its request carries,
// is in BuybackBankingPreviewFragment.kt. Kept out of the build.
package com.jalnerio.features.buyback.banking.ui.preview

import adapter.BankDataAdapter
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import com.jalnerio.features.base.BaseFragment
import com.jalnerio.features.buyback.banking.R
import app.buyback.binding.FragmentBuybackBankingPreviewBinding
import com.bumptech.glide.d_2
import diff.BankDataDiffCallback
import events.observeFragmentEvents
import extensions.observeState
import recycler.addItemSpacing
import viewmodel.BuybackBankingPreviewViewModel
import viewmodel.sharedViewModelLazy

/**
 * Preview of the bank data as a list; once the data has been edited, it also hands that data back
 * to the parent fragment manager as a fragment result.
 */
internal class BuybackBankingPreviewFragment : BaseFragment(R.layout.fragment_buyback_banking_preview) {
    /**
     * The view model is scoped to the activity, so it lives as long as the activity rather than
     * this fragment's view.
     */
    private val viewModel: BuybackBankingPreviewViewModel by sharedViewModelLazy({ requireActivity() }, { requireArguments() })
    internal val adapter = BankDataAdapter(BankDataDiffCallback())
    internal var binding: FragmentBuybackBankingPreviewBinding by d_2.Y(this) {}

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentBuybackBankingPreviewBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        with(binding) {
            recyclerView.adapter = adapter
            // Adds spacing of 3 between the list items, in whatever unit addItemSpacing uses.
            recyclerView.addItemSpacing(3)
        }

        observeFragmentEvents(this, eventHandler(), this, viewModel)
        // The result is sent again on every state emission while wasEdited is true, each time with
        // the latest bankData and RESULT_INFORMATION_UPDATED set to true.
        observeState(viewModel, viewLifecycleOwner) { state ->
            if (viewModel.wasEdited) {
                parentFragmentManager.setFragmentResult(
                    BankingConstants.REQUEST_PREVIEW,
                    bundleOf(
                        BankingConstants.RESULT_BANKING_DATA to state.bankData,
                        BankingConstants.RESULT_INFORMATION_UPDATED to true
                    )
                )
            }
            // The list is rebuilt from the account and viewModel.data on every state, and
            // submitList diffs it against the previous list through BankDataDiffCallback.
            adapter.submitList(state.account.toBankData(viewModel.data))
        }
    }
}
