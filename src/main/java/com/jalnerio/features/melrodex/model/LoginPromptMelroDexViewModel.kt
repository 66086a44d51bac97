package com.jalnerio.features.melrodex.model

import androidx.lifecycle.ViewModel
import po0.AlertRouter
import pp0.ResultHolder
import qp0.ScreenEventSource
import ur0.Navigator
import ur0.PaymentResultListener

/**
 * Base for the login prompt before a price drop alert. Screen events go to handleEvent, and Accept
 * and Decline are left to subclasses.
 */
abstract class LoginPromptMelroDexViewModel : ViewModel(), ScreenEventSource,
    PaymentResultListener<AlertRouter> {

    override val screenViewModel: Navigator? = null

    override fun handleScreenEvent(screenEvent: ResultHolder) {
        this.handleEvent(screenEvent)
    }

    abstract fun onAccept()

    abstract fun onDecline()
}
