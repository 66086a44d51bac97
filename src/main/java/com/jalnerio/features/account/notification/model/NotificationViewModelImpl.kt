/*
 * Implements the notifications view model, in which loading runs a NotificationsLoader as a
 * coroutine in the view model scope, with this object as the publisher and the use cases'
 * notification items as the runner.
 */
package com.jalnerio.features.account.notification.model

import android.content.res.Resources
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import dialog.DialogData
import kotlinx.coroutines.launch
import notification.Notification
import notificationloading.NotificationsLoader
import notificationtracking.ScreenEventQueue
import notificationusecases.NotificationUseCases
import event.SingleUseEvent as Resource
import screen.ScreenData
import tracking.Analytics

internal class NotificationViewModelImpl(
  private val res: Resources,
  private val useCases: NotificationUseCases,
  override val analytics: Analytics
) : NotificationViewModel() {

  override val notifications: MutableLiveData<List<Notification>> = MutableLiveData()
  override val screenEvents = ScreenEventQueue()
  override val events: MutableLiveData<Resource<ScreenData>> = MutableLiveData()

  val dialogs = MutableLiveData<Resource<DialogData>>()

  /**
   * Each call fetches a new runner and launches a separate coroutine, so repeated calls can
   * overlap, and all of them are cancelled when the view model is cleared.
   */
  override fun loadNotifications() {
    viewModelScope.launch(
      block = NotificationsLoader(
        publisher = this,
        runner = useCases.notificationItems()
      )
    )
  }
}
