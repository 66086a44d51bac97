/*
 * Provides the mail preferences screen state on top of a use case, and delegates the use case
 * interface to that same injected instance. Construction starts an availability check, builds the
 * form's submit action, and links the use case's mail-enabled stream into the form state. Toggle
 * and frequency callbacks each send an analytics event first and then pass the change on. Every
 * coroutine launched here logs its failures and shows them as error messages through one shared
 * handler.
 */
package com.jalnerio.features.account.preferences.model

import android.content.res.Resources
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations
import androidx.lifecycle.viewModelScope
import com.jalnerio.R
import com.jalnerio.features.base.views.InfoStateView
import logging.Logger
import com.jalnerio.foundation.analytics.AnalyticsRouter
import analytics.Tracker
import newsletter.Frequency
import newsletter.NewsletterSubscription
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.launch
import analyticsmodel.MailFrequency
import analyticsmodel.Screen
import analyticsevents.MailPreferenceEnabled
import analyticsevents.MailPreferenceUpdated
import analyticsevents.MailTracker
import analyticsevents.ScreenViewEvent
import mailpreferences.MailPreferencesUseCase
import form.FormState
import preferencelist.MailPreferenceMapper
import preferencelist.PreferenceItem
import preferencelist.PreferenceItemMapper
import preferencelist.PreferenceListener
import errors.ErrorMessageMapper
import observers.MailEnabledObserver
import event.SingleUseEvent as Event
import messages.Message

internal class MailPreferencesViewModelImpl(
    private val res: Resources,
    private val useCase: MailPreferencesUseCase,
    override val analytics: AnalyticsRouter
) : MailPreferencesViewModel(),
    MailPreferencesUseCase by useCase,
    PreferenceListener {

    override val title: MutableLiveData<String> = MutableLiveData(
        res.getString(R.string.my_account_preferences_title)
    )

    /**
     * The list is rebuilt each time the use case's email preferences emit. The mapper receives
     * this view model, which is the PreferenceListener whose callbacks are defined below.
     */
    override val preferences: LiveData<List<PreferenceItem>> =
        Transformations.map(useCase.emailPreferences, PreferenceItemMapper(res, this))

    /**
     * A MediatorLiveData is used so that this state can also follow useCase.mailEnabled, which is
     * added as a source in init.
     */
    override val formState: MediatorLiveData<FormState> = MediatorLiveData()

    override val events: MutableLiveData<Event<Message>> = MutableLiveData()

    /**
     * A null value means no info panel is shown, and loadContent resets it to null before each
     * attempt.
     */
    override val infoState = MutableLiveData<InfoStateView.ViewState>(null)

    override val tracker: Tracker = MailTracker

    /**
     * Both launches in this class use this handler. A thrown error is logged, mapped to a message
     * and passed to showError, so it does not escape the coroutine.
     */
    private val exceptionHandler = CoroutineExceptionHandler { _, throwable ->
        Logger.error(throwable)
        val message = ErrorMessageMapper.map(throwable)
        showError(message)
    }

    /**
     * The getter returns the use case's own stream on each access and keeps no copy.
     */
    override val saveAvailable: LiveData<Boolean>
        get() = useCase.canSave

    init {
        loadContent()
        // Submitting tracks a screen view and then saves in a coroutine. loadContent copies this
        // state with isSaveEnabled set to true once the check passes.
        formState.value = FormState(
            onSubmit = {
                trackCustomEvent(ScreenViewEvent(Screen.MY_PREFERENCES))
                viewModelScope.launch(exceptionHandler) {
                    saveChanges()
                }
            },
            saveText = res.getString(R.string.form_save_action)
        )
        // Each mailEnabled emission reaches formState through an observer that is given this view
        // model.
        formState.addSource(useCase.mailEnabled, MailEnabledObserver(this))
    }

    /**
     * Enabling a preference sends MailPreferenceEnabled. Disabling it leaves trackingEvent null,
     * so the elvis operator sends MailPreferenceUpdated with the preference alone. In either case
     * the change is then applied.
     */
    override fun onPreferenceToggled(preference: NewsletterSubscription, enabled: Boolean) {
        val mailPreference = MailPreferenceMapper.map(preference.type)
        val trackingEvent = if (enabled) {
            MailPreferenceEnabled(mailPreference)
        } else {
            null
        }
        trackCustomEvent(trackingEvent ?: MailPreferenceUpdated(mailPreference))

        setPreferenceEnabled(preference, enabled)
    }

    /**
     * Each frequency except NEVER maps to an analytics value. NEVER gives null, so no event is
     * sent, but setFrequency still runs.
     */
    override fun onFrequencyChanged(preference: NewsletterSubscription, frequency: Frequency) {
        val mailPreference = MailPreferenceMapper.map(preference.type)
        val trackingEvent = when (frequency) {
            Frequency.DAILY -> MailFrequency.DAILY
            Frequency.BIWEEKLY -> MailFrequency.BI_WEEKLY
            Frequency.WEEKLY -> MailFrequency.WEEKLY
            Frequency.BIMONTHLY -> MailFrequency.BI_MONTHLY
            Frequency.MONTHLY -> MailFrequency.MONTHLY
            Frequency.NEVER -> null
        }
        if (trackingEvent != null) {
            trackCustomEvent(MailPreferenceUpdated(mailPreference, trackingEvent))
        }

        setFrequency(preference, frequency)
    }

    /**
     * If checkEnabled returns false, a network error state is shown, and its retry action calls
     * this method again. That call clears the panel and repeats the check.
     */
    private fun loadContent() {
        infoState.value = null
        viewModelScope.launch(exceptionHandler) {
            if (useCase.checkEnabled()) {
                formState.value = formState.value?.copy(isSaveEnabled = true)
            } else {
                infoState.value = InfoStateView.createNetworkErrorState(res) { loadContent() }
            }
        }
    }
}
