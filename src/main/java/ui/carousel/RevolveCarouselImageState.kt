/*
 * Describes one carousel image by its URL resource, with optional cache, transition and click
 * settings.
 */
package ui.carousel

import app.image.UrlImageResource
import transition.ImageTransition

data class RevolveCarouselImageState(
    val imageResource: UrlImageResource,
    val skipMemoryCache: Boolean = false,
    val imageTransition: ImageTransition = ImageTransition.NONE,
    val onClick: (() -> Unit)? = null
)
