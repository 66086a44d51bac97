/*
 * Flips the chat notification setting. It tracks an enable or disable event based on the current
 * flag, then asks repository.fetchClaimState for the opposite value. On success it stores the
 * returned Boolean, passes the matching text to c_2.m0 and switches the bell icon. On failure it
 * hides the progress bar and shows an error.
 */
package app.viewmodel3

import analytics.caresos.DisableChatNotificationAction
import analytics.caresos.EnableChatNotificationAction
import analytics.events2.AnalyticsUtils
import app.resources10.StringResourceIds
import app.resources5.IconResources
import diagnostic.ui.updateToolbarState

suspend fun ChatViewModel.toggleNotification() {
    updateToolbarState(showToolbarProgressBar = true)

    val targetNotification = isNotificationEnabled.not()
    if (!isNotificationEnabled) {
        AnalyticsUtils.trackEvent(this, EnableChatNotificationAction.instance)
    } else {
        AnalyticsUtils.trackEvent(this, DisableChatNotificationAction.instance)
    }

    val result = repository.fetchClaimState(requestId, targetNotification)

    if (result.isSuccess) {
        isNotificationEnabled = result.getOrThrow() as Boolean
        // takeIf yields resources only when the flag is true, so the enabled text is chosen.
        // Otherwise the elvis falls back to the disabled text.
        val message = resources.takeIf { isNotificationEnabled }?.getString(StringResourceIds.customer_request_chat_notification_enabled)?: resources.getString(StringResourceIds.customer_request_chat_notification_disabled)
        com.bumptech.glide.c_2.m0(this, message,"")

        updateToolbarState(showToolbarProgressBar = false, moreActionIcon = if(isNotificationEnabled) IconResources.bellAlertIcon else IconResources.bellDisabledIcon)
    }
    // On failure the toolbar progress bar is reset here.
    if(result.isFailure){
        updateToolbarState(showToolbarProgressBar = false)
        val message = resources.getString(app.resources10.StringResourceIds.error_message_request_not_accomplished)
        showError(message, "")
    }
}
