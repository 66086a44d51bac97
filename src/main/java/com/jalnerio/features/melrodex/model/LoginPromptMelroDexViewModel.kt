package com.jalnerio.features.melrodex.model

import androidx.lifecycle.ViewModel
import po0.AlertRouter
import pp0.ResultHolder
import analytics.tracking.EventSink
import ur0.Navigator
import app.callbacks.PresenterCallbacks

/**
 * Base for the login prompt before a price drop alert. Screen events go to handleEvent, and Accept
 * and Decline are left to subclasses.
 */
abstract class LoginPromptMelroDexViewModel : ViewModel(), EventSink,
    PresenterCallbacks {

    override val screenViewModel: Navigator? = null

    override fun handleScreenEvent(screenEvent: ResultHolder) {
        this.handleEvent(screenEvent)
    }

    abstract fun onAccept()

    abstract fun onDecline()
}
