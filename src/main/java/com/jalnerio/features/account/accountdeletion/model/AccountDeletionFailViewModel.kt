/*
 * Contract for the deletion-failure screen: close and send-email handlers, plus presenter
 * callbacks and event tracking.
 */
package com.jalnerio.features.account.accountdeletion.model

import androidx.lifecycle.ViewModel
import analytics.tracking.EventSink
import app.callbacks.PresenterCallbacks

abstract class AccountDeletionFailViewModel : ViewModel(), PresenterCallbacks, EventSink {
    abstract fun onCloseClicked()
    abstract fun onSendEmailClicked()
}
