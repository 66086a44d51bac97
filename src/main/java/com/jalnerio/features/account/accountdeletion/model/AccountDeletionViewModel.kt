package com.jalnerio.features.account.accountdeletion.model

import androidx.lifecycle.ViewModel
import eq0.ScreenTextSource
import fw.AccountNavigation
import gw.ScreenText
import analytics.tracking.EventSink
import ul.ViewModelEvents
import app.callbacks.PresenterCallbacks

/**
 * Contract for the account deletion screen: screen text, navigation, toasts and screen events.
 */
abstract class AccountDeletionViewModel :
    ViewModel(),
    ScreenTextSource<ScreenText>,
    PresenterCallbacks,
    ViewModelEvents,
    EventSink {
    abstract fun onCloseClicked()
    abstract fun onDeleteAccountClicked()
}
