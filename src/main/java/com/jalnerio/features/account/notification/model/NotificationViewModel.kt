package com.jalnerio.features.account.notification.model

import androidx.lifecycle.ViewModel
import datasource.NotificationsSource
import navigation.Navigator
import navigation.PaymentResultListener
import navigation.ResultHandlers
import notification.Notification
import result.ResultValue
import route.RouteData
import screentracking.ScreenEventSource

/**
 * Navigation is absent by default and failures go to the shared default error mapper.
 */
abstract class NotificationViewModel : ViewModel(),
  NotificationsSource<List<Notification>>,
  ScreenEventSource,
  PaymentResultListener<ResultValue> {

  override val navigator: Navigator? = null
  override val errorMapper: (RouteData) -> Unit
    get() = ResultHandlers.defaultErrorMapper

  /**
   * Implementations publish the result through the notifications source.
   */
  abstract fun loadNotifications()
}
