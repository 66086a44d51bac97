package com.jalnerio.features.account.accountdeletion.model

import androidx.lifecycle.ViewModel
import eq0.ScreenTextSource
import fw.AccountNavigation
import gw.ScreenText
import qp0.ScreenEventSource
import ul.ViewModelEvents
import ur0.PaymentResultListener

/**
 * Contract for the account deletion screen: screen text, navigation, toasts and screen events.
 */
abstract class AccountDeletionViewModel :
    ViewModel(),
    ScreenTextSource<ScreenText>,
    PaymentResultListener<AccountNavigation>,
    ViewModelEvents,
    ScreenEventSource {
    abstract fun onCloseClicked()
    abstract fun onDeleteAccountClicked()
}
