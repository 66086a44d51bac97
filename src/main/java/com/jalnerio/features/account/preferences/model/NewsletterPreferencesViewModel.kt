/*
 * Declares the newsletter preferences view model contract, with a read-only state stream for the
 * screen and view events and an event sink, where subclasses provide the state.
 */
package com.jalnerio.features.account.preferences.model

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import newsletter.NewsletterPreferencesState
import analytics.tracking.EventSink
import viewevents.ViewModelEvents

abstract class NewsletterPreferencesViewModel : ViewModel(), ViewModelEvents, EventSink {

  abstract val state: LiveData<NewsletterPreferencesState>

  // A fresh instance on every access
  override val events: MutableLiveData<Unit>
    get() = MutableLiveData()
}
