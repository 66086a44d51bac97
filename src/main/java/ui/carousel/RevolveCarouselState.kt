package ui.carousel

import defaults.CarouselItemsDefaults
import items.CarouselItems

/**
 * With no items the carousel starts empty and still shows its controller.
 */
data class RevolveCarouselState(
    val images: CarouselItems = CarouselItemsDefaults.EMPTY,
    val shouldShowController: Boolean = true
)
