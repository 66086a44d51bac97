/*
 * Abstract base for the login prompt view model. It reports no screen view event, passes every
 * tracked analytics event to sendScreenEvent, and leaves accept and decline to subclasses.
 */
package com.jalnerio.features.melrodex.model

import androidx.lifecycle.ViewModel
import analytics.events2.AnalyticsEvent
import analytics.events2.ScreenViewEvent
import analytics.tracking.EventSink
import app.callbacks.PresenterCallbacks

abstract class LoginPromptMelroDexViewModel : ViewModel(), EventSink,
    PresenterCallbacks {

    override fun getScreenEvent(): ScreenViewEvent? = null

    override fun trackEvent(event: AnalyticsEvent) {
        this.sendScreenEvent(event)
    }

    abstract fun onAccept()

    abstract fun onDecline()
}
