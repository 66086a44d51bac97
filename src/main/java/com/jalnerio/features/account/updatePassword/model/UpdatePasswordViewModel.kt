/*
 * Declares the update-password view model contract. It has mediator streams for the email,
 * password and confirmation text, a save button state and a stream of one-shot download states. It
 * takes the old, new and confirmed passwords through three methods. Errors go to the shared
 * default mapper.
 */
package com.jalnerio.features.account.updatePassword.model

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import event.SingleUseEvent as Resource
import route.RouteData
import buttonstate.SaveButtonState
import datasource.DownloadState
import datasource.TextPoster
import analytics.tracking.EventSink
import password.PasswordResult
import viewevents.ViewModelEvents
import navigation.Navigator
import app.callbacks.PresenterCallbacks
import navigation.ResultHandlers

abstract class UpdatePasswordViewModel : ViewModel(), ViewModelEvents, TextPoster, EventSink,
  PresenterCallbacks {

  abstract val emailState: MediatorLiveData<String>
  abstract val passwordState: MediatorLiveData<String>
  abstract val confirmState: MediatorLiveData<String>
  abstract val result: LiveData<SaveButtonState>
  abstract val requests: MutableLiveData<Resource<DownloadState>>

  // A fresh instance on every access
  override val events: MutableLiveData<Unit>
    get() = MutableLiveData()

  /**
   * There is no navigator by default, so a subclass that navigates must override it.
   */
  override val navigator: Navigator? = null
  override val errorMapper: (RouteData) -> Unit
    get() = ResultHandlers.defaultErrorMapper

  abstract fun submitOldPassword(oldPassword: String)
  abstract fun setNewPassword(newPassword: String)
  abstract fun setConfirmPassword(confirmedPassword: String)
}
