package com.jalnerio.features.home.model.activity

import androidx.lifecycle.ViewModel
import destination.Destination
import navigation.PaymentResultListener
import tracking.ScreenEventSource

/**
 * Welcome screen view model; subclasses supply the login and continue handling.
 */
abstract class WelcomeViewModel :
    ViewModel(),
    ScreenEventSource,
    PaymentResultListener<Destination> {

    abstract fun onUserClicksOnLogin()

    abstract fun onUserClicksOnContinue()
}
