/*
 * Declares the student offer view model contract: bindable offer state, analytics events,
 * presenter callbacks and dialog hosting, with no members of its own.
 */
package com.jalnerio.features.student.offer.model.core

import androidx.lifecycle.ViewModel
import binder.StateBinder
import dialog.ViewModelHost
import app.callbacks.PresenterCallbacks
import routing.StudentOfferAction
import screenstate.StudentOfferState
import analytics.tracking.EventSink

abstract class RendaViaViewModel : ViewModel(),
    StateBinder<StudentOfferState>,
    EventSink,
    PresenterCallbacks,
    ViewModelHost
