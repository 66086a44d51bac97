/*
 * Shared base for the offer screen's view model: it tracks the screen event each time the
 * lifecycle owner resumes, and forwards `trackEvent(ScreenEvent)` to the `trackEvent` overload
 * that takes a parameter named `event`.
 */
package com.jalnerio.features.funnel.questions.pages.offer.model

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ViewModel
import app.callbacks.PresenterCallbacks
import offerflow.OfferRequest
import offerui.OfferState
import analytics.tracking.EventSink
import tracking.ScreenEvent
import uievents.ViewModelEvents
import uistate.StateHolder

internal abstract class OfferViewModel : ViewModel(),
    StateHolder<OfferState>, PresenterCallbacks, ViewModelEvents, EventSink {

  override fun onResume(owner: LifecycleOwner) {
    trackScreenEvent()
  }

  override fun trackEvent(screenEvent: ScreenEvent) {
    trackEvent(event = screenEvent)
  }
}
