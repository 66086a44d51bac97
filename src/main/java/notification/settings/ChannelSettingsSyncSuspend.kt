/*
 * Handles a channel switch toggle in three steps. It flips the matching row's checked state in the
 * view model's list, then emits a one-shot confirmation dialog, then logs a tap event. The list
 * from before the change is captured, so cancelling the dialog restores it, while confirming posts
 * an Exit action.
 */
package notification.settings

import app.account.dialog.ConfirmationDialogModel
import app.account.dialog.NotificationItemUiState
import app.analytics.events.ScreenTapEvent
import app.analytics8.AddressOrigin
import app.analytics8.AnalyticsProperty
import app.analytics8.AppScreen
import app.analytics8.NotificationTopic
import app.analytics8.ScreenName
import app.consent.NotificationChannelItem
import app.consent.NotificationChannelType
import app.params.AnalyticsParameter
import app.util.ext.setLiveDataValue
import event.SingleUseEvent
import com.jalnerio.design.system.widget.listitem.CheckableUiState

/**
 * isEnabled is the switch's new value; it drives the row state, the dialog's authorize flag and
 * the tap name.
 */
fun syncChannelSettings(viewModel: NotificationSettingsViewModel, item: NotificationChannelItem, isEnabled : Boolean) {
    // Read before the update so onCancel can put the old rows back.
    val previousList = viewModel.updatesLiveData.value

    // Rows are matched by channelId against itemId; unmatched rows pass through unchanged, and a
    // null list skips the update.
    val updatedList = previousList?.map {
        if (item.channelId == it.itemId){
            // Only the checked flag is replaced; the row's other list-item fields are copied.
            NotificationItemUiState(
                itemId = it.itemId,
                listItemState = it.listItemState.copy(
                    endBlock = (it.listItemState.endBlock as? CheckableUiState)?.copy(
                        isChecked = isEnabled
                    )
                )
            )
        }else it
    }


    if (updatedList != null) {
        viewModel.setLiveDataValue(viewModel, updatedList)
    }

    // Wrapped in SingleUseEvent so the dialog event is consumed once.
    viewModel.loadingLiveData.k(
        SingleUseEvent(
            ConfirmationDialogModel(
                resources = viewModel.resources,
                authorize = isEnabled,
                onConfirm = {
                    viewModel.postAction(SettingsAction.Exit)
                },
                onCancel = {
                    viewModel.setLiveDataValue(viewModel, previousList)
                }
            )
        )
    )

    // The tap name records whether the user turned the channel on or off.
    val addressOrigin = if (isEnabled) {
        AddressOrigin.AUTHORIZE_IN_APP
    } else {
        AddressOrigin.DECLINE_IN_APP
    }

    // Every channel type maps to a topic, for example MARKETING to PUSH_CHANNEL_MARKETING, which
    // is sent as the zone.
    val notificationTopic = when (item.type) {
        NotificationChannelType.GLOBAL -> NotificationTopic.PUSH_CHANNEL_GLOBAL
        NotificationChannelType.TRANSACTIONAL -> NotificationTopic.PUSH_CHANNEL_TRANSACTIONAL
        NotificationChannelType.MARKETING -> NotificationTopic.PUSH_CHANNEL_MARKETING
        NotificationChannelType.DIAGNOSTIC -> NotificationTopic.PUSH_CHANNEL_DIAGNOSTICS
        NotificationChannelType.UNKNOWN -> NotificationTopic.PUSH_CHANNEL_UNKNOWN
    }

    // The event carries the tap name, the MY_ACCOUNT category, the NOTIFICATION_TOPICS screen and
    // the topic zone.
    viewModel.analyticsTracker.trackEvent(
        ScreenTapEvent(
            listOf(
                AnalyticsParameter(AnalyticsProperty.TAP_NAME, addressOrigin.value),
                AnalyticsParameter(AnalyticsProperty.SCREEN_CATEGORY, ScreenName.MY_ACCOUNT.value),
                AnalyticsParameter(AnalyticsProperty.SCREEN_NAME, AppScreen.NOTIFICATION_TOPICS.value),
                AnalyticsParameter(AnalyticsProperty.ZONE, notificationTopic.value),
            )
        )
    )
}
