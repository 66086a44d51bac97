/*
 * Click handler for the identity row that records IdentityClickReason through the view model's
 * audit and then opens the identity documents.
 */
package com.jalnerio.features.account.myprofile.model

import androidx.lifecycle.viewModelScope
import hp.IdentityClickReason
import kotlinx.coroutines.launch

internal class IdentityClickAction(
    private val viewModel: ProfileViewModelImpl
) : () -> Unit {

    override fun invoke() {
        // Analytics
        viewModel.audit(IdentityClickReason)
        // The open is launched on viewModelScope, so it is cancelled if the view model is cleared
        // first.
        viewModel.viewModelScope.launch {
            viewModel.openIdentityDocuments()
        }
    }
}
