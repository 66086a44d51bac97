/*
 * Each nested subclass builds its parameter list in its constructor from its arguments and passes
 * it to TapEvent as extras. The onboarding tap branches on the page index, the favorites tap on a
 * style id, and the buyback tap on a question screen plus an optional journey.
 */
package app.analytics.events

import analytics.events2.TapEvent
import app.analytics8.AnalyticsProperty
import app.analytics8.AppScreen
import app.analytics8.FlowOrigin
import app.analytics8.ScreenName
import app.analytics8.UiActionEvent
import app.onboarding.pages.OnboardingPage
import app.params.AnalyticsParameter
import buyback.events.BuybackQuestionScreenEvent
import mappers.toAppScreen
import tracking.Trackable

/**
 * Tap events carry their analytics parameters as extras, in the order each subclass lists them.
 * Screens without a subclass of their own send one built directly from their parameter list.
 */
open class ScreenTapEvent(
    extras: List<AnalyticsParameter>,
) : TapEvent(extras), Trackable {

    /**
     * Only pageIndex 2 reports SKIP, and every other index, including negative ones, reports NEXT.
     * For example, index 0 sends NEXT. The screen name comes from mapping the slide through
     * toAppScreen, and the category is always onboarding.
     */
    class OnboardingTap(slide: OnboardingPage, pageIndex: Int) : ScreenTapEvent(
        extras = if (pageIndex == 2) {
            listOf(
                AnalyticsParameter(AnalyticsProperty.TAP_NAME, UiActionEvent.SKIP.value),
                AnalyticsParameter(AnalyticsProperty.SCREEN_NAME, slide.toAppScreen().value),
                AnalyticsParameter(AnalyticsProperty.SCREEN_CATEGORY, ScreenName.ONBOARDING.value),
            )
        } else {
            listOf(
                AnalyticsParameter(AnalyticsProperty.TAP_NAME, UiActionEvent.NEXT.value),
                AnalyticsParameter(AnalyticsProperty.SCREEN_NAME, slide.toAppScreen().value),
                AnalyticsParameter(AnalyticsProperty.SCREEN_CATEGORY, ScreenName.ONBOARDING.value),
            )
        }
    )

    /**
     * Style ids 17 and 18 report accepting and declining the favorites login prompt under the
     * product category. Any other id reports BUY_SCREEN on the favorites page under my account.
     */
    class FavoritesProductTap(styleId: Int) : ScreenTapEvent(
        extras = when (styleId) {
            17 -> {
                // The login-prompt branches list the category before the screen name, while the
                // default branch lists the screen name first, so the extras order differs by case.
                listOf(
                    AnalyticsParameter(AnalyticsProperty.SCREEN_CATEGORY, ScreenName.PRODUCT.value),
                    AnalyticsParameter(AnalyticsProperty.SCREEN_NAME, AppScreen.LOGIN_PROMPT_FAVORITES.value),
                    AnalyticsParameter(
                        AnalyticsProperty.TAP_NAME,
                        UiActionEvent.LOGIN_PROMPT_FAVORITES_ACCEPT.value
                    )
                )
            }
            18 -> {
                listOf(
                    AnalyticsParameter(AnalyticsProperty.SCREEN_CATEGORY, ScreenName.PRODUCT.value),
                    AnalyticsParameter(AnalyticsProperty.SCREEN_NAME, AppScreen.LOGIN_PROMPT_FAVORITES.value),
                    AnalyticsParameter(
                        AnalyticsProperty.TAP_NAME,
                        UiActionEvent.LOGIN_PROMPT_FAVORITES_DECLINE.value
                    )
                )
            }
            else -> {
                listOf(
                    AnalyticsParameter(AnalyticsProperty.SCREEN_NAME, AppScreen.FAVORITES_PAGE.value),
                    AnalyticsParameter(AnalyticsProperty.SCREEN_CATEGORY, ScreenName.MY_ACCOUNT.value),
                    AnalyticsParameter(AnalyticsProperty.TAP_NAME, UiActionEvent.BUY_SCREEN.value)
                )
            }
        }
    )

    /**
     * The screen name and category are both looked up from the buyback question screen event, so
     * one tap class serves every question screen.
     */
    class BuybackGetOfferTap(
        journey: FlowOrigin?,
        screenEvent: BuybackQuestionScreenEvent
    ) : ScreenTapEvent(
        extras = listOfNotNull(
            AnalyticsParameter(AnalyticsProperty.TAP_NAME, UiActionEvent.SEE_OFFER.value),
            AnalyticsParameter(AnalyticsProperty.SCREEN_NAME, screenEvent.findScreenName().value),
            AnalyticsParameter(AnalyticsProperty.SCREEN_CATEGORY, screenEvent.findScreenCategory().value),
            journey?.let { AnalyticsParameter(AnalyticsProperty.JOURNEY, it.value) }
        )
    )

}
