package app.analytics.flow

import app.device5.CacheStore
import app.context4.ContextHolder

/**
 * deviceInfo is only a constructor parameter, so the instance does not keep it.
 */
internal class PushNotificationsSettings(
    deviceInfo: CacheStore,
    val arePushNotificationsEnabled: ContextHolder
)
