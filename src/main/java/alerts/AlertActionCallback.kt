/*
 * Turns a tap on one price drop alert into work on the alerts view model. It first records an
 * analytics tap for the price drop center screen in the my account category. It then either posts
 * a product page navigation event or starts the suspend delete flow. Both paths send the same
 * three analytics fields, and only the tap name differs, so every call produces exactly one
 * tracking event before its action.
 */
package alerts

import app.recommendations.ProductRecommendationParams
import pricedrop.PriceDropAlert
import androidx.lifecycle.viewModelScope
import app.analytics.screen.SearchScreenParams
import app.analytics8.AppScreen
import app.analytics8.AnalyticsProperty
import app.analytics8.FlowOrigin
import app.analytics8.ScreenName
import app.analytics8.UiActionEvent
import app.navigation10.ProductPageDestination
import app.params.AnalyticsParameter
import app.serialization.LiveDataUtils
import kotlinx.coroutines.launch

/**
 * Click handler for a price drop alert item:
 * - kind 0 opens the product page of the alert
 * - any other kind deletes the alert
 */
internal class AlertActionCallback(
    private val viewModel: AlertsViewModel,
    private val input: PriceDropAlert,
    private val kind: Int
) : Function0<Unit> {

    override fun invoke() {
        when (kind) {
            0 -> {
                // The alert's product uuid becomes the product page's productId, and the journey
                // field tags the visit as coming from my alerts.
                val productId = input.product.uuid
                viewModel.handleTrackingEvent(
                    SearchScreenParams(
                        list = listOf(
                            AnalyticsParameter(
                                AnalyticsProperty.SCREEN_NAME,
                                AppScreen.PRICE_DROP_CENTER.value
                            ),
                            AnalyticsParameter(
                                AnalyticsProperty.SCREEN_CATEGORY,
                                ScreenName.MY_ACCOUNT.value
                            ),
                            AnalyticsParameter(
                                AnalyticsProperty.TAP_NAME,
                                UiActionEvent.SELECT_PRODUCT_ALERT.value
                            )
                        )
                    )
                )
                // Navigation is posted to the view model's events LiveData rather than performed
                // here, so the move to the product page happens in whatever observes
                // eventsLiveData.
                LiveDataUtils.sendEvent(
                    viewModel,
                    viewModel.eventsLiveData,
                    ProductPageDestination(
                        navParam = ProductRecommendationParams(
                            productId = productId,

                            journey = FlowOrigin.MY_ALERTS
                        )
                    )
                )
            }

            else -> {
                viewModel.handleTrackingEvent(
                    SearchScreenParams(
                        list = listOf(
                            AnalyticsParameter(
                                AnalyticsProperty.SCREEN_NAME,
                                AppScreen.PRICE_DROP_CENTER.value
                            ),
                            AnalyticsParameter(
                                AnalyticsProperty.SCREEN_CATEGORY,
                                ScreenName.MY_ACCOUNT.value
                            ),
                            AnalyticsParameter(
                                AnalyticsProperty.TAP_NAME,
                                UiActionEvent.DELETE_PRICE_ALERT.value
                            )
                        )
                    )
                )
                // DeleteMelroDexContinuation.invoke is a suspend function, so it must run inside a
                // coroutine. viewModelScope ties that coroutine to the view model's lifetime, and
                // the click returns before the delete finishes.
                viewModel.viewModelScope.launch {
                    DeleteMelroDexContinuation(viewModel, input.alertId)()
                }
            }
        }
    }
}
