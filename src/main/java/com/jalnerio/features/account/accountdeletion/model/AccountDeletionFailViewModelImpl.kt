/*
 * Implements the deletion-failure screen. Each click is tracked first and then turned into a
 * navigation event on navigationEvents. Close navigates at once. Send-email runs in viewModelScope
 * to look up the user and the legal address before it builds the message.
 */
package com.jalnerio.features.account.accountdeletion.model

import android.content.res.Resources
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import bw.AccountDeletionFailCloseClicked
import bw.AccountDeletionFailScreenEvents
import bw.AccountDeletionFailSendEmailClicked
import cs0.ScreenData
import event.SingleUseEvent as Resource
import dw.GetLegalEmail
import kotlinx.coroutines.launch
import app.resources10.StringResourceIds as AccountStrings
import com.jalnerio.foundation.analytics.AnalyticsRouter
import pu.GetUser

internal class AccountDeletionFailViewModelImpl(
    private val getUser: GetUser,
    private val resources: Resources,
    private val getLegalEmail: GetLegalEmail,
    private val analytics: AnalyticsRouter
) : AccountDeletionFailViewModel() {

    override val screenEvents = AccountDeletionFailScreenEvents()
    override val navigationEvents = MutableLiveData<Resource<ScreenData>>()
    override fun getAnalytics() = analytics

    override fun onCloseClicked() {
        track(AccountDeletionFailCloseClicked())
        navigate(navigationEvents, AccountNavigation.Close)
    }

    override fun onSendEmailClicked() {
        track(AccountDeletionFailSendEmailClicked())
        // The coroutine is tied to viewModelScope, so it is cancelled when the view model is
        // cleared and then no SendEmail navigation is posted.
        viewModelScope.launch {
            val user = getUser()
            // Without a user the body is filled with empty values
            val body = user?.let {
                // The body format takes the email first and the name second, so swapping the
                // arguments would swap them in the text.
                resources.getString(AccountStrings.delete_account_email_body, it.email, it.name)
            } ?: resources.getString(AccountStrings.delete_account_email_body, "", "")
            val legalEmail = getLegalEmail()
            val subject = resources.getString(AccountStrings.delete_account_email_subject)
            postNavigate(navigationEvents, AccountNavigation.SendEmail(legalEmail, subject, body))
        }
    }
}
