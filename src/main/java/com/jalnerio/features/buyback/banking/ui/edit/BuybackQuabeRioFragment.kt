package com.jalnerio.features.buyback.banking.ui.edit

import android.os.Bundle
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.payment.bank.BankingViewModel
import buttonstate.bindRevolveButton
import com.jalnerio.features.base.BaseActivity
import com.jalnerio.features.base.BaseFragment
import com.jalnerio.features.buyback.banking.R
import com.jalnerio.features.buyback.banking.databinding.FragmentBuybackQuabeRioBinding
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * Edit form for bank details (BuybackEditDestination's step): every field change is pushed to the
 * view model, which shapes the form for the wallet's payment method, validates it and saves it.
 * The first commit's body, of another version, is LostBuybackQuabeRioFragment.kt; this one is
 * written from the view model this version gives it (BankingViewModel, with BankingUiStateCollector
 * and SubmitBankDetailsLambda) and the bank view's setters.
 */
internal class BuybackQuabeRioFragment : BaseFragment(R.layout.fragment_buyback_banking_edit) {

    private val viewModel: BankingViewModel by viewModel()
    private var _binding: FragmentBuybackQuabeRioBinding? = null
    internal val binding: FragmentBuybackQuabeRioBinding get() = _binding!!

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = FragmentBuybackQuabeRioBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        with(binding) {
            // Each field reports every text change, so the view model sees partial input as the
            // user types.
            bankView.setOnBicTextChanged { viewModel.setBic(it) }
            bankView.setOnIbanTextChanged { viewModel.setIban(it) }
            bankView.setOnAccountNumberTextChanged { viewModel.setAccountNumber(it) }
            bankView.setOnRoutingNumberTextChanged { viewModel.setRoutingNumber(it) }
            bankView.setOnSortCodeTextChanged { viewModel.setSortCode(it) }
        }
        // The form's fields for the payment method, and the save button (enabled once the form
        // is valid; it saves the form).
        viewModel.getBankingState().observe(viewLifecycleOwner) { state ->
            if (state != null) {
                binding.bankView.setUiState(state.bankingUiState)
                binding.validateBtn.bindRevolveButton(state.buttonState, true)
            }
        }
        // A saved form (SubmitBankDetailsLambda publishes it) ends the step with the wallet as its
        // result. Guess: the first commit's result plumbing is lost.
        viewModel.getUiState().observe(viewLifecycleOwner) { wallet ->
            if (wallet is Parcelable) {
                BaseActivity.finishWithResult(requireActivity(), wallet)
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }
}
