/*
 * Holds the carousel images and whether the controller shows, defaulting to an empty list with the
 * controller shown.
 */
package ui.carousel

import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.persistentListOf

data class RevolveCarouselState(
    val images: ImmutableList<RevolveCarouselImageState> = persistentListOf(),
    val shouldShowController: Boolean = true
)
