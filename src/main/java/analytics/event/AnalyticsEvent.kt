/*
 * Builds the parameter list for tap analytics events and hands it to TapEvent. Each secondary
 * constructor either fixes the screen name and screen category for one screen area or looks them
 * up from a ScreenViewEvent, and adds the tap name and any extras. The order of the parameters is
 * fixed per constructor. Nullable inputs add their parameter only when they are non-null. The
 * built list is the only state, and it is set once at construction.
 */
package analytics.event

import analytics.events2.ScreenViewEvent
import analytics.events2.TapEvent
import app.analytics8.AppScreen
import app.analytics8.AnalyticsProperty
import app.analytics8.BuybackOfferReason
import app.analytics8.FlowOrigin
import app.analytics8.OrderStatus
import app.analytics8.ScreenName
import app.analytics8.UiActionEvent
import app.params.AnalyticsParameter

/**
 * The primary constructor is private, so every event is built through one of the secondary
 * constructors. Each of them fixes the screen context and the order of the parameter list. The
 * events extending it live in other packages (analytics.events, analytics.caresos, ...), so the
 * class is abstract rather than sealed.
 */
abstract class AnalyticsEvent private constructor(
    properties: List<AnalyticsParameter>,
) : TapEvent(properties)
{
    /**
     * Always three parameters, in the order tap, screen name, screen category. The category is the
     * test micro value for whatever screen is passed.
     */
    constructor(
        tapName: UiActionEvent,
        screenName: AppScreen,
    ): this(
        listOf(
            AnalyticsParameter(
                parameterName = AnalyticsProperty.TAP_NAME,
                value = tapName.value
            ),
            AnalyticsParameter(
                parameterName = AnalyticsProperty.SCREEN_NAME,
                value = screenName.value
            ),
            AnalyticsParameter(
                parameterName = AnalyticsProperty.SCREEN_CATEGORY,
                value = ScreenName.TEST_MICRO.value
            ),
        )
    )

    /**
     * Uses the same tap, screen and category order as the previous constructor, with the end
     * diagnosis category. A null scenario gives three parameters, and a non-null one gives four,
     * with SCENARIO last.
     */
    constructor(
        tapName: UiActionEvent,
        screenName: AppScreen,
        scenario: BuybackOfferReason?,
    ): this(
        buildList {
            add(
                AnalyticsParameter(
                    parameterName = AnalyticsProperty.TAP_NAME,
                    value = tapName.value
                )
            )
            add(
                AnalyticsParameter(
                    parameterName = AnalyticsProperty.SCREEN_NAME,
                    value = screenName.value
                )
            )
            add(
                AnalyticsParameter(
                    parameterName = AnalyticsProperty.SCREEN_CATEGORY,
                    value = ScreenName.END_DIAG.value
                )
            )
            // A null scenario adds nothing here, so the SCENARIO key is absent rather than sent
            // empty.
            scenario?.let {
                add(
                    AnalyticsParameter(
                        parameterName = AnalyticsProperty.SCENARIO,
                        value = it.value
                    )
                )
            }
        }
    )

    // variant 1 is the shipping preferences screen, any other the recap screen
    constructor(
        properties: List<AnalyticsParameter>,
        variant: Int
    ): this(
        when (variant) {
            // The two fixed screen parameters come first and the caller's properties follow in
            // their given order, so an empty list yields just these two. No tap name is added by
            // this constructor, so the caller must supply one in properties if it is wanted.
            1 -> listOf(
                AnalyticsParameter(
                    parameterName = AnalyticsProperty.SCREEN_NAME,
                    value = AppScreen.BUYBACK_SHIPPING_PREFERENCES.value
                ),
                AnalyticsParameter(
                    parameterName = AnalyticsProperty.SCREEN_CATEGORY,
                    value = ScreenName.BUYBACK.value
                )
            ) + properties

            else -> listOf(
                AnalyticsParameter(
                    parameterName = AnalyticsProperty.SCREEN_NAME,
                    value = AppScreen.BUYBACK_RECAP.value
                ),
                AnalyticsParameter(
                    parameterName = AnalyticsProperty.SCREEN_CATEGORY,
                    value = ScreenName.BUYBACK.value
                )
            ) + properties
        }
    )

    /**
     * The category and name are read from the screen event, then the tap name is added, then the
     * extras in their given order. Nothing filters the extras, so a key repeated among them
     * appears twice in the list.
     */
    constructor(
        screenEvent: ScreenViewEvent,
        tapEvent: UiActionEvent,
        extraProperties: List<AnalyticsParameter>,
    ): this(
        buildList {
            add(
                AnalyticsParameter(
                    parameterName = AnalyticsProperty.SCREEN_CATEGORY,
                    value = screenEvent.findScreenCategory().value
                )
            )
            add(
                AnalyticsParameter(
                    parameterName = AnalyticsProperty.SCREEN_NAME,
                    value = screenEvent.findScreenName().value,
                )
            )
            add(
                AnalyticsParameter(
                    parameterName = AnalyticsProperty.TAP_NAME,
                    value = tapEvent.value,
                )
            )
            addAll(
                extraProperties
            )
        }
    )





    /**
     * The screen name defaults to my orders, but the category stays my account for any screen
     * passed. For example, a null status yields three parameters and a non-null one yields four.
     */
    constructor(
        tapEvent: UiActionEvent,
        action: OrderStatus?,
        screenNameValue: AppScreen = AppScreen.MY_ORDERS
    ): this(
        buildList {
            add(AnalyticsParameter(AnalyticsProperty.TAP_NAME, tapEvent.value))
            add(AnalyticsParameter(AnalyticsProperty.SCREEN_NAME, screenNameValue.value))
            add(AnalyticsParameter(AnalyticsProperty.SCREEN_CATEGORY, ScreenName.MY_ACCOUNT.value))
            // ORDER_STATUS is appended last and only for a non-null status.
            action?.let { add(AnalyticsParameter(AnalyticsProperty.ORDER_STATUS, it.value)) }
        }
    )

    // scenario selects the screen: 4 account, 7 customer request chat, 8 connections, else profile
    constructor(
        tapName: UiActionEvent,
        scenario: Int
    ) : this(
        when (scenario) {
            // For 4, 7 and the fallback the order is category, screen name, tap name. For example,
            // scenario 3 matches no branch and logs the my profile screen under the my account
            // category.
            4 -> listOf(
                AnalyticsParameter(
                    parameterName = AnalyticsProperty.SCREEN_CATEGORY,
                    value = ScreenName.MY_ACCOUNT.value
                ),
                AnalyticsParameter(
                    parameterName = AnalyticsProperty.SCREEN_NAME,
                    value = AppScreen.MY_ACCOUNT.value
                ),
                AnalyticsParameter(
                    parameterName = AnalyticsProperty.TAP_NAME,
                    value = tapName.value
                )
            )

            7 -> listOf(
                AnalyticsParameter(
                    parameterName = AnalyticsProperty.SCREEN_CATEGORY,
                    value = ScreenName.CUSTOMER_REQUEST.value
                ),
                AnalyticsParameter(
                    parameterName = AnalyticsProperty.SCREEN_NAME,
                    value = AppScreen.CUSTOMER_REQUEST_CHAT.value
                ),
                AnalyticsParameter(
                    parameterName = AnalyticsProperty.TAP_NAME,
                    value = tapName.value
                )
            )

            // This branch alone puts the tap name first and the category last, the reverse of the
            // other branches.
            8 -> listOf(
                AnalyticsParameter(
                    parameterName = AnalyticsProperty.TAP_NAME,
                    value = tapName.value
                ),
                AnalyticsParameter(
                    parameterName = AnalyticsProperty.SCREEN_NAME,
                    value = AppScreen.CONNEXIONS.value
                ),
                AnalyticsParameter(
                    parameterName = AnalyticsProperty.SCREEN_CATEGORY,
                    value = ScreenName.TEST_CONNEXION.value
                )
            )

            else -> listOf(
                AnalyticsParameter(
                    parameterName = AnalyticsProperty.SCREEN_CATEGORY,
                    value = ScreenName.MY_ACCOUNT.value
                ),
                AnalyticsParameter(
                    parameterName = AnalyticsProperty.SCREEN_NAME,
                    value = AppScreen.MY_PROFILE.value
                ),
                AnalyticsParameter(
                    parameterName = AnalyticsProperty.TAP_NAME,
                    value = tapName.value
                )
            )
        }
    )

    /**
     * Uses the same category and screen as scenario 7 of the Int constructor, with the extras
     * spread after the tap name in their given order. An empty list gives exactly three
     * parameters.
     */
    constructor(
        tapEvent: UiActionEvent,
        additionalProperties: List<AnalyticsParameter>,
    ): this(
        listOf(
            AnalyticsParameter(
                parameterName = AnalyticsProperty.SCREEN_CATEGORY,
                value = ScreenName.CUSTOMER_REQUEST.value
            ),
            AnalyticsParameter(
                parameterName = AnalyticsProperty.SCREEN_NAME,
                value = AppScreen.CUSTOMER_REQUEST_CHAT.value
            ),
            AnalyticsParameter(
                parameterName = AnalyticsProperty.TAP_NAME,
                value = tapEvent.value
            ),
            *additionalProperties.toTypedArray()
        )
    )

    /**
     * Logs the checkout summary screen under the checkout category, with the tap name third.
     */
    constructor(
        tapEvent: UiActionEvent,
        journey: FlowOrigin?,
    ): this(
        buildList {
            add(AnalyticsParameter(AnalyticsProperty.SCREEN_CATEGORY, ScreenName.CHECKOUT.value))
            add(AnalyticsParameter(AnalyticsProperty.SCREEN_NAME, AppScreen.CHECKOUT_SUMMARY.value))
            add(AnalyticsParameter(AnalyticsProperty.TAP_NAME,tapEvent.value))
            // JOURNEY is appended only when a journey is given, so a null journey leaves three
            // parameters.
            journey?.let { add(AnalyticsParameter(AnalyticsProperty.JOURNEY, it.value)) }
        }
    )

    /**
     * Does the same lookup as the ScreenViewEvent constructor above but takes the tap first and
     * has no extras, so it always yields three parameters.
     */
    constructor(
        tapEvent: UiActionEvent,
        event: ScreenViewEvent,
    ): this(
        listOf(
            AnalyticsParameter(
                parameterName = AnalyticsProperty.SCREEN_CATEGORY,
                value = event.findScreenCategory().value
            ),
            AnalyticsParameter(
                parameterName = AnalyticsProperty.SCREEN_NAME,
                value = event.findScreenName().value
            ),
            AnalyticsParameter(
                parameterName = AnalyticsProperty.TAP_NAME,
                value = tapEvent.value
            ))
    )
}
