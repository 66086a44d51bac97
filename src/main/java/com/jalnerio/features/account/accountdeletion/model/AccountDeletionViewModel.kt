/*
 * Contract for the account-deletion screen: it holds ScreenText data and adds close and
 * delete-account handlers with event tracking.
 */
package com.jalnerio.features.account.accountdeletion.model

import androidx.lifecycle.ViewModel
import screen.ScreenDataHolder
import analytics.tracking.EventSink
import app.callbacks.PresenterCallbacks

abstract class AccountDeletionViewModel :
    ViewModel(),
    ScreenDataHolder<ScreenText>,
    PresenterCallbacks,
    EventSink {
    abstract fun onCloseClicked()
    abstract fun onDeleteAccountClicked()
}
