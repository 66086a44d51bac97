// The first commit's BuybackQuabeRioFragment body: it draws another version's view model (BuybackBankingEditViewModel,
// UiState, IdentityBankAccountUiItem, setIdentity: lost); this version's body, over BankingViewModel, is in
// BuybackQuabeRioFragment.kt. Kept out of the build.
package com.jalnerio.features.buyback.banking.ui.edit

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.jalnerio.features.base.BaseFragment
import com.jalnerio.features.buyback.banking.R
import com.jalnerio.features.buyback.banking.databinding.FragmentBuybackQuabeRioBinding
import com.bumptech.glide.d_2
import events.observeFragmentEvents
import extensions.observeState
import viewmodel.BuybackBankingEditViewModel
import viewmodel.parentViewModelLazy

/**
 * Edit screen for bank details: every bankView field forwards its text to the view model, and a
 * successful state writes the identity back into bankView.
 */
internal class BuybackQuabeRioFragment : BaseFragment(R.layout.fragment_buyback_banking_edit) {
    /**
     * The view model is found through the parent and keyed by this fragment's arguments, so
     * requireArguments() throws if the fragment was created without arguments.
     */
    private val viewModel: BuybackBankingEditViewModel by parentViewModelLazy { requireArguments() }
    private var binding: FragmentBuybackQuabeRioBinding by d_2.Y(this) {}

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // The binding is inflated here and must be set before onViewCreated reads it through
        // with(binding).
        binding = FragmentBuybackQuabeRioBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        with(binding) {
            // Each listener hands over the new text of a single field, so the view model receives
            // every edit, field by field, rather than a whole form.
            bankView.setOnBicTextChanged { viewModel onBicChanged it }
            bankView.setOnIbanTextChanged { viewModel onIbanChanged it }
            bankView.setOnAccountNumberTextChanged { viewModel onAccountNumberChanged it }
            bankView.setOnRoutingNumberTextChanged { viewModel onRoutingNumberChanged it }
            bankView.setOnSortCodeTextChanged { viewModel onSortCodeChanged it }
        }
        observeFragmentEvents(this, eventHandler(), this, viewModel)
        bindProgress(this, viewModel, null)
        // Only UiState.Success redraws bankView; any other state leaves the fields as they are.
        observeState(viewModel, viewLifecycleOwner) { handle(it) }
    }

    private fun handle(state: UiState<IdentityBankAccountUiItem>) {
        if (state is UiState.Success) {
            binding.bankView.setIdentity(state.content)
        }
    }
}
