/*
 * Defines the banking form view model contract: an observable title plus IBAN and holder-name
 * update methods, on top of several inherited interfaces.
 */
package com.jalnerio.features.buyback.kyc.fragment.banking.model

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel

internal abstract class BuybackBankingViewModel :
    ViewModel(),
    v6.d_2<ap.a_2>,
    ye.c_2,
    k5.b_2,
    u40.q_2<y40.c_2> {
    abstract val title: LiveData<String>

    abstract fun updateIban(iban: CharSequence)
    abstract fun updateHolderName(holderName: CharSequence)
}
