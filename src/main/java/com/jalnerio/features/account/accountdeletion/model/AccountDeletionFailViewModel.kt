package com.jalnerio.features.account.accountdeletion.model

import androidx.lifecycle.ViewModel
import fw.AccountNavigation
import qp0.ScreenEventSource
import ur0.PaymentResultListener

/**
 * Contract for the screen shown when account deletion fails; navigation goes through
 * AccountNavigation.
 */
abstract class AccountDeletionFailViewModel : ViewModel(), PaymentResultListener<AccountNavigation>, ScreenEventSource {
    abstract fun onCloseClicked()
    abstract fun onSendEmailClicked()
}
