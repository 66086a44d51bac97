/*
 * Click handler for the banking row that records BankingClickReason through the view model's audit
 * and then opens the banking information.
 */
package com.jalnerio.features.account.myprofile.model

import androidx.lifecycle.viewModelScope
import hp.BankingClickReason
import kotlinx.coroutines.launch

internal class BankingClickAction(
    private val viewModel: ProfileViewModelImpl
) : () -> Unit {

    override fun invoke() {
        // Analytics
        viewModel.audit(BankingClickReason)
        // The open is launched on viewModelScope, so it is cancelled if the view model is cleared
        // first.
        viewModel.viewModelScope.launch {
            viewModel.openBankingInformation()
        }
    }
}
