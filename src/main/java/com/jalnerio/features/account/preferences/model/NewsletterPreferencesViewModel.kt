package com.jalnerio.features.account.preferences.model

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import newsletter.NewsletterPreferencesState
import screentracking.ScreenEventSource
import viewevents.ViewModelEvents

abstract class NewsletterPreferencesViewModel : ViewModel(), ViewModelEvents, ScreenEventSource {

  abstract val state: LiveData<NewsletterPreferencesState>

  // A fresh instance on every access
  override val events: MutableLiveData<Unit>
    get() = MutableLiveData()
}
