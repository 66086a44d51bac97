package app.basket

import app.devices.AnalyticsEvents
import app.devices.AnalyticsTracker
import app.foundation.navigation.IsBuybackEnabledUseCase

/**
 * The use cases of the home screen's view model (app/di12 ModuleDefinitions kind 10 builds it): whether
 * buyback is on ([isBuybackEnabled]), the notification check's context ([basketSource]), whether the
 * devices feature is available ([imageLoader]) and whether it is enabled ([resources]).
 */
class BasketRepository(
    val isBuybackEnabled: IsBuybackEnabledUseCase,
    val basketSource: BasketSource,
    val imageLoader: AnalyticsTracker,
    val resources: AnalyticsEvents,
)
