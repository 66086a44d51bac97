/*
 * Declares the abstract view model contract for the question page, combining an AndroidX ViewModel
 * with the QuestionState source, presenter callbacks, view-model events and an analytics event
 * sink.
 */
package com.jalnerio.features.funnel.questions.pages.question.model

import androidx.lifecycle.ViewModel
import app.callbacks.PresenterCallbacks
import questionnavigation.QuestionDestination
import questionstate.QuestionState
import analytics.tracking.EventSink
import viewevents.StateSource
import viewmodelevents.ViewModelEvents

abstract class QuestionViewModel : ViewModel(), StateSource<QuestionState>, PresenterCallbacks,
    ViewModelEvents, EventSink
