/*
 * Abstract contract for the account banking screen. It exposes BankingState through ViewStateOwner
 * and adds error reporting and tracking. Subclasses handle IBAN and BIC input.
 */
package com.jalnerio.features.account.banking.model

import androidx.lifecycle.ViewModel
import bankingstate.BankingState
import errors.ErrorReporter
import tracking.TrackedViewModel
import viewstate.ViewStateOwner

public abstract class AccountBankingViewModel : ViewModel(),
    ViewStateOwner<BankingState>,
    ErrorReporter,
    TrackedViewModel {

    /**
     * Receives the field's raw text on each change.
     */
    public abstract fun onIbanChanged(value: String)

    public abstract fun onBicChanged(value: String)
}
