/*
 * Exposes the given ContextHolder as a read-only property; construction also takes a CacheStore.
 */
package app.analytics.flow

import app.device5.CacheStore
import app.context3.ContextHolder

class PushNotificationsSettings(
    deviceInfo: CacheStore,
    val arePushNotificationsEnabled: ContextHolder
)
