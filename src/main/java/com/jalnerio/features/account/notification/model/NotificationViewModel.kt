/*
 * Defines a view model contract that is also a source of notification lists, an event sink and
 * presenter callbacks, with no navigator by default and a subclass supplying the holders and the
 * loading.
 */
package com.jalnerio.features.account.notification.model

import androidx.lifecycle.ViewModel
import datasource.NotificationsSource
import navigation.Navigator
import app.callbacks.PresenterCallbacks
import navigation.ResultHandlers
import notification.Notification
import result.ResultValue
import route.RouteData
import analytics.tracking.EventSink

abstract class NotificationViewModel : ViewModel(),
  NotificationsSource<List<Notification>>,
  EventSink,
  PresenterCallbacks {

  override val navigator: Navigator? = null
  override val errorMapper: (RouteData) -> Unit
    get() = ResultHandlers.defaultErrorMapper

  abstract fun loadNotifications()
}
