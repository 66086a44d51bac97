/*
 * Defines, as abstract LiveData streams, the state a mail preferences screen observes. Any
 * implementation must also act as an error reporter and an analytics owner, so a single object
 * serves the screen for state, errors and tracking.
 */
package com.jalnerio.features.account.preferences.model

import analyticsowner.AnalyticsOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import com.jalnerio.features.base.views.InfoStateView
import errorreporting.ErrorReporter
import form.FormState
import preferencelist.PreferenceItem

abstract class MailPreferencesViewModel : ViewModel(), ErrorReporter, AnalyticsOwner {

    abstract val title: LiveData<String>

    abstract val preferences: LiveData<List<PreferenceItem>>

    abstract val formState: LiveData<FormState>

    abstract val saveAvailable: LiveData<Boolean>

    abstract val infoState: LiveData<InfoStateView.ViewState>
}
