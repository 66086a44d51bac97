/*
 * Builds tap events as lists of analytics parameters passed to the TapEvent constructor. One
 * constructor describes a notification-card tap on the MY_ACCOUNT screen for a given notification
 * type. Two others pick the tapped element, and sometimes the category, from an integer kind. The
 * last passes a list through unchanged. The entry order is not uniform: matched kinds put TAP_NAME
 * first, while the else branches put SCREEN_CATEGORY first.
 */
package app.analytics.events3

import app.analytics8.AnalyticsProperty
import app.analytics8.AppScreen
import app.analytics8.OrderEmailType
import app.analytics8.ScreenName
import app.analytics8.UiActionEvent
import analytics.events2.TapEvent
import app.params.AnalyticsParameter

/**
 * Holds no fields of its own; an instance carries only the list built by the chosen constructor.
 */
class TapEventParams : TapEvent {
    /**
     * This is the only constructor that adds NOTIFICATION_TYPE, giving four entries instead of
     * three. Screen, category and tap name are all fixed to the MY_ACCOUNT card values.
     */
    constructor(
        notificationTypeValue: OrderEmailType,
    ) : super(
        listOf(
            AnalyticsParameter(
                parameterName = AnalyticsProperty.NOTIFICATION_TYPE,
                value = notificationTypeValue.value,
            ),
            AnalyticsParameter(
                parameterName = AnalyticsProperty.SCREEN_NAME,
                value = AppScreen.MY_ACCOUNT.value,
            ),
            AnalyticsParameter(
                parameterName = AnalyticsProperty.TAP_NAME,
                value = UiActionEvent.CARD_NOTIFICATION.value,
            ),
            AnalyticsParameter(
                parameterName = AnalyticsProperty.SCREEN_CATEGORY,
                value = ScreenName.MY_ACCOUNT.value,
            ),
        ),
    )

    // kind selects the tapped element reported with the given screen and category
    constructor(
        screenName: AppScreen,
        screenCategory: ScreenName,
        kind: Int,
    ) : super(
        when (kind) {
            // Kind 25 reports a HELP tap together with both values the caller supplied.
            25 -> {
                listOf(
                    AnalyticsParameter(
                        parameterName = AnalyticsProperty.TAP_NAME,
                        value = UiActionEvent.HELP.value,
                    ),
                    AnalyticsParameter(
                        parameterName = AnalyticsProperty.SCREEN_NAME,
                        value = screenName.value,
                    ),
                    AnalyticsParameter(
                        parameterName = AnalyticsProperty.SCREEN_CATEGORY,
                        value = screenCategory.value,
                    ),
                )
            }
            else -> {
                // Every kind other than 25 reports a SIGN_IN tap. For example, kind 18 gives
                // SIGN_IN here, because the AUTHORIZE_IN_APP mapping for 18 lives only in the
                // AppScreen-only constructor.
                listOf(
                    AnalyticsParameter(
                        parameterName = AnalyticsProperty.SCREEN_CATEGORY,
                        value = screenCategory.value,
                    ),
                    AnalyticsParameter(
                        parameterName = AnalyticsProperty.SCREEN_NAME,
                        value = screenName.value,
                    ),
                    AnalyticsParameter(
                        parameterName = AnalyticsProperty.TAP_NAME,
                        value = UiActionEvent.SIGN_IN.value,
                    ),
                )
            }
        },
    )

    // kind selects the tapped element and category reported with the given screen
    constructor(
        screenName: AppScreen,
        kind: Int,
    ) : super(
        when (kind) {
            // Kind 18 reports AUTHORIZE_IN_APP. The category is forced to PERMISSION rather than
            // taken from the caller.
            18 -> {
                listOf(
                    AnalyticsParameter(
                        parameterName = AnalyticsProperty.TAP_NAME,
                        value = UiActionEvent.AUTHORIZE_IN_APP.value,
                    ),
                    AnalyticsParameter(
                        parameterName = AnalyticsProperty.SCREEN_NAME,
                        value = screenName.value,
                    ),
                    AnalyticsParameter(
                        parameterName = AnalyticsProperty.SCREEN_CATEGORY,
                        value = ScreenName.PERMISSION.value,
                    ),
                )
            }
            // Kind 20 reports DECLINE_IN_APP, also under the fixed PERMISSION category.
            20 -> {
                listOf(
                    AnalyticsParameter(
                        parameterName = AnalyticsProperty.TAP_NAME,
                        value = UiActionEvent.DECLINE_IN_APP.value,
                    ),
                    AnalyticsParameter(
                        parameterName = AnalyticsProperty.SCREEN_NAME,
                        value = screenName.value,
                    ),
                    AnalyticsParameter(
                        parameterName = AnalyticsProperty.SCREEN_CATEGORY,
                        value = ScreenName.PERMISSION.value,
                    ),
                )
            }
            else -> {
                // Any other kind, such as 19 or 25, reports a SAVE tap under the fixed MY_ACCOUNT
                // category.
                listOf(
                    AnalyticsParameter(
                        parameterName = AnalyticsProperty.SCREEN_CATEGORY,
                        value = ScreenName.MY_ACCOUNT.value,
                    ),
                    AnalyticsParameter(
                        parameterName = AnalyticsProperty.SCREEN_NAME,
                        value = screenName.value,
                    ),
                    AnalyticsParameter(
                        parameterName = AnalyticsProperty.TAP_NAME,
                        value = UiActionEvent.SAVE.value,
                    ),
                )
            }
        },
    )

    /**
     * The caller's list is forwarded as is, so its contents and order are the caller's
     * responsibility.
     */
    constructor(
        params: List<AnalyticsParameter>,
    ) : super(
        params,
    )
}
