/*
 * Settings holder with a private primary constructor; the secondary constructor takes context, API
 * key and notification icons and supplies every remaining field.
 */
package app.braze.config

import android.content.Context

data class BrazeConfiguration private constructor(
    val context: Context,
    val apiKey: String,
    val customEndpoint: String,
    val firebaseRegistrationEnabled: Boolean,
    val cloudMessagingID: String,
    val pushSmallNotificationIcon: Int,
    val pushLargeNotificationIcon: Int,
    val handleDeepLinks: Boolean,
    val deeplinkBackStackEnabled: Boolean,
    val inAppMessageIntervalSeconds: Int,
    val contentCardsUnreadBarIndicator: Boolean,
) {
    /**
     * Fixes the defaults: the given endpoint, Firebase registration and deep link handling on,
     * deep link back stack off, a 2-second in-app message interval, no unread bar.
     */
    constructor(
        context: Context,
        apiKey: String,
        pushSmallNotificationIcon: Int,
        pushLargeNotificationIcon: Int,
    ) : this(
        context,
        apiKey,
        "sdk.fra-01.braze.eu",
        true,
        "YOUR_FIREBASE_SENDER_ID",
        pushSmallNotificationIcon,
        pushLargeNotificationIcon,
        true,
        false,
        2,
        false,
    )
}
