/*
 * Drives the newsletter preferences screen. Construction publishes Loading and starts a loader
 * coroutine with this object as publisher. renderPreferences turns a preference list into switch
 * rows inside a Loaded state, and updatePreference rebuilds the last stored list with one flag
 * changed and renders it again.
 */
package com.jalnerio.features.account.preferences.model

import android.content.res.Resources
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.jalnerio.design.system.widget.listitem.ListRowView
import com.jalnerio.design.system.widget.listitem.ListRowItem
import com.jalnerio.design.system.widget.listitem.ListRowSwitch
import event.SingleUseEvent as Resource
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlin.NoWhenBranchMatchedException
import kotlin.jvm.internal.Ref
import app.resources10.StringResourceIds as AccountStrings
import tracking.Analytics
import newslettertracking.ScreenEventBuffer
import newsletterusecases.PreferenceUpdater
import newsletterusecases.PreferencesSource
import message.MessageModel
import newsletter.NewsletterPreferenceMapper
import newsletter.NewsletterPreferencesState
import preferences.NewsletterPreference
import newsletterloading.NewsletterCheckListener
import newsletterloading.NewsletterPreferencesLoader
import newsletter.PreferenceCheckListener

internal class NewsletterPreferencesViewModelImpl(
  private val res: Resources,
  override val analytics: Analytics,
  val getNewsletterPreferences: PreferencesSource,
  val setNewsletterPreference: PreferenceUpdater,
  private val mapper: NewsletterPreferenceMapper
) : NewsletterPreferencesViewModel() {

  override val state = MutableLiveData<NewsletterPreferencesState>()
  override val screenEvents = ScreenEventBuffer()
  override val messages = MutableLiveData<Resource<MessageModel>>()

  /**
   * Holds the last list passed to renderPreferences and is null before the first render and again
   * after a null one, in which case updatePreference renders nothing.
   */
  private var preferences: List<NewsletterPreference>? = null

  init {
    // Set before the loader starts, so observers see Loading ahead of any loaded result.
    state.value = NewsletterPreferencesState.Loading
    viewModelScope.launch(
      block = NewsletterPreferencesLoader(
        publisher = this
      )
    )
  }

  fun renderPreferences(preferences: List<NewsletterPreference>?) {
    preferences?.let { prefs ->
      state.value = NewsletterPreferencesState.Loaded(
        prefs.map { pref ->
          val listener = NewsletterCheckListener(Ref.ObjectRef<Job>(), this)
          ListRowItem(
            // Matched on the declaration order of the preference type
            title = when (pref.type.ordinal) {
                  // Ordinals 0, 1 and 2 map to the three title strings, and any other ordinal
                  // throws, so a type declared after the third needs a branch here.
                  0 -> mapper.resources.getString(AccountStrings.my_account_preferences_sletter_title)
                  1 -> mapper.resources.getString(AccountStrings.my_account_preferences_good_deals_title)
                  2 -> mapper.resources.getString(AccountStrings.my_account_preferences_emails_buyback_title)
                  else -> throw NoWhenBranchMatchedException()
                },
            rowSwitch = ListRowSwitch(
              type = ListRowView.Type.SWITCH,
              checked = pref.enabled,
              listener = PreferenceCheckListener(pref, listener)
            )
          )
        }
      )
    }
    this.preferences = preferences
  }

  fun updatePreference(preference: NewsletterPreference, enabled: Boolean) {
    // Replaces the entry that has the same type and keeps the rest. For example, a stored list of
    // [A on, B off] with B set to on renders [A on, B on].
    renderPreferences(preferences?.map {
      if (it.type == preference.type) it.copy(enabled = enabled) else it
    })
  }
}
