/*
 * Drives the account-deletion screen. It publishes the initial ScreenText when it is created and
 * tracks each click. The delete click shows a confirmation toast instead of deleting directly.
 * That toast's confirm and cancel actions hold a reference to this view model, so any follow-up
 * goes through them.
 */
package com.jalnerio.features.account.accountdeletion.model

import a00.ToastNavProvider
import android.content.res.Resources
import androidx.lifecycle.MutableLiveData
import bw.AccountDeletionCloseClicked
import bw.AccountDeletionDeleteClicked
import bw.AccountDeletionScreenEvents
import cs0.ScreenData
import event.SingleUseEvent as Resource
import dw.DeleteAccount
import ew.CancelAction
import ew.ConfirmAction
import gw.DeleteAccountToast
import `in`.ToastEvent
import app.resources10.StringResourceIds as AccountStrings
import com.jalnerio.foundation.analytics.AnalyticsRouter
import tl.MessageModel

internal class AccountDeletionViewModelImpl(
    private val resources: Resources,
    private val deleteAccount: DeleteAccount,
    private val toastNavProvider: ToastNavProvider,
    private val analytics: AnalyticsRouter
) : AccountDeletionViewModel() {

    override val screenEvents = AccountDeletionScreenEvents()
    override val navigationEvents = MutableLiveData<Resource<ScreenData>>()
    /**
     * The host observes this stream to show toasts, and each value is wrapped in the same
     * single-use wrapper used for navigation.
     */
    val toasts = MutableLiveData<Resource<ToastEvent>>()
    /**
     * Not written: the delete confirmation goes to the public toasts stream.
     */
    private val toastEvents = MutableLiveData<Resource<ToastEvent>>()
    override val data = MutableLiveData<ScreenText>()
    override fun getAnalytics() = analytics

    init {
        // This is set in init, so observers get the highlight text with no error flag as soon as
        // they subscribe.
        data.value = ScreenText(
            highlightText = resources.getString(AccountStrings.delete_account_screen_text_highlight),
            isError = false
        )
    }

    override fun onCloseClicked() {
        track(AccountDeletionCloseClicked())
        // Close passes null to loadState for navigationEvents, unlike the failure screen, which
        // navigates to AccountNavigation.Close.
        loadState(navigationEvents, null)
    }

    override fun onDeleteAccountClicked() {
        track(AccountDeletionDeleteClicked())
        toasts.value = Resource(
            DeleteAccountToast(
                resources = resources,
                confirmAction = ConfirmAction(this),
                cancelAction = CancelAction(this)
            )
        )
    }
}
