/*
 * Builds a one-button dialog that sends an SOS for one request, and exposes it to the screen along
 * with event streams. The init block reads strings from resources and wraps the send action in a
 * primary button. It stores the resulting DialogState in screenState, then creates the tracker.
 * Every getter just returns one of these fields. Pressing the button calls sendCareSos, then emits
 * a single-use event on successEvents.
 */
package com.jalnerio.features.customer.request.model

import com.jalnerio.foundation.analytics.AnalyticsRouter
import analytics.Tracker
import android.content.res.Resources
import android.view.View
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.jalnerio.R
import command.NavigationCommand
import dialog.ButtonStyle
import dialog.DialogButton
import dialog.DialogState
import event.SingleUseEvent as Event
import livedata.emitEvent
import message.Message
import tracker.CareSosTracker
import usecase.SendCareSos

public class CareSosViewModelImpl(
    private val resources: Resources,
    private val requestId: Long,
    private val sendCareSos: SendCareSos,
    private val analytics: AnalyticsRouter,
) : CareSosViewModel() {

    /**
     * screenState and requestSource are vals with no initializer, so the init block must assign
     * each one exactly once before the constructor finishes.
     */
    private val screenState: MutableLiveData<DialogState>
    private val events = MutableLiveData<Event<NavigationCommand>>()
    private val messages = MutableLiveData<Event<Message>>()
    private val successEvents = MutableLiveData<Event<Unit>>()
    private val closeEvents = MutableLiveData<Event<Unit>>()
    private val loading = MutableLiveData<Boolean>()
    private val requestSource: Tracker

    init {
        val title = resources.getString(R.string.customer_request_sos_title)
        val subtitle = ""
        val primaryAction = resources.getString(R.string.customer_request_sos_action)
        // The click lambda ignores the View and always sends the requestId this view model was
        // built with; success is reported once the send has returned.
        val customerRequestSosOnClick: (View) -> Unit = { sendCareSos(requestId); emitEvent(Unit, successEvents) }
        // The options fix the button's view id and start it enabled and visible. screenState is
        // never reassigned here, so the dialog keeps this one button for the view model's
        // lifetime.
        val primaryButton = DialogButton(
            primaryAction,
            customerRequestSosOnClick,
            ButtonStyle.PRIMARY,
            DialogButton.Options(
                id = R.id.customer_request_care_sos_primary_btn,
                isEnabled = true,
                isVisible = true,
            ),
        )

        val buttons = listOf(primaryButton)

        screenState = MutableLiveData(
            DialogState(
                title,
                subtitle,
                buttons
            )
        )

        // The tracker is built from the same requestId that the button sends, so tracking and the
        // SOS refer to the same request.
        requestSource = CareSosTracker(requestId)
    }

    override fun getNavigationEvents(): LiveData<Event<NavigationCommand>> = events
    override fun getDialogState(): LiveData<DialogState> = screenState
    override fun getMessageEvents(): LiveData<Event<Message>> = messages
    override fun getTracker(): Tracker = requestSource
    override fun getAnalytics(): AnalyticsRouter = analytics

    override fun getCloseEvents(): LiveData<Event<Unit>> = closeEvents
    override fun getSuccessEvents(): LiveData<Event<Unit>> = successEvents
    override fun getLoading(): LiveData<Boolean> = loading
}
