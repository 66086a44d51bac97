/*
 * Declares the two welcome-screen actions, login and continue, that a concrete ViewModel handles
 * alongside analytics and presenter callbacks.
 */
package com.jalnerio.features.home.model.activity

import androidx.lifecycle.ViewModel
import app.nav.Destination
import app.callbacks.PresenterCallbacks
import analytics.tracking.EventSink

abstract class WelcomeViewModel :
    ViewModel(),
    EventSink,
    PresenterCallbacks {

    abstract fun onUserClicksOnLogin()

    abstract fun onUserClicksOnContinue()
}
