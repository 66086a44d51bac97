/*
 * Hosts the banking details screen, rendering each emitted state into the binding and forwarding
 * IBAN and BIC edits to the view model, which loops them back into the rendered state.
 */
package com.jalnerio.features.account.banking.ui

import android.os.Bundle
import com.jalnerio.core.utils.views.SecuredView
import com.jalnerio.features.account.banking.model.AccountBankingViewModel
import gk.AccountBankingBinding
import nn.BaseActivity
import org.koin.androidx.viewmodel.ext.android.viewModel

class AccountBankingActivity : BaseActivity(), SecuredView {
    private val viewModel: AccountBankingViewModel by viewModel()

    /**
     * Unsynchronized lazy, so it must first be touched on the main thread, as onCreate does.
     */
    private val binding: AccountBankingBinding by lazy(LazyThreadSafetyMode.NONE) {
        AccountBankingBinding.inflate(layoutInflater)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        setSupportActionBar(binding.toolbar)
        lifecycle.addObserver(viewModel)
        observeEvents(this, viewModel)
        viewModel.observeState(this) { binding.fromState(it) }
        // Only the full text is passed on; the position arguments are ignored.
        binding.bankView.setOnIbanTextChanged { s, start, count, after ->
            viewModel.onIbanChanged(s.toString())
        }
        binding.bankView.setOnBicTextChanged { s, start, count, after ->
            viewModel.onBicChanged(s.toString())
        }
        secure(this)
    }
}
