/*
 * Immutable file-upload input state; defaults give an empty, enabled field without error or helper
 * text.
 */
package app.ui.compose4

import collections.CarouselItems

data class RevolveInputFileUploadState(
    val documents: CarouselItems = emptyList(),
    val seeMoreLabel: String = "",
    val enabled: Boolean = true,
    val isError: Boolean = false,
    val value: String = "",
    val helper: String? = null,
)
