package com.jalnerio.features.student.offer.model.core

import androidx.lifecycle.ViewModel
import binder.StateBinder
import dialog.ViewModelHost
import navigation.PaymentResultListener
import routing.StudentOfferAction
import screenstate.StudentOfferState
import tracking.ScreenEventSource

/**
 * Adds ViewModelHost so the view model can raise dialogs.
 */
abstract class RendaViaViewModel : ViewModel(),
    StateBinder<StudentOfferState>,
    ScreenEventSource,
    PaymentResultListener<StudentOfferAction>,
    ViewModelHost
