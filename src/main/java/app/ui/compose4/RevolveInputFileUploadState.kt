package app.ui.compose4

import app.collections.CarouselItems
import app.data.DocumentsDefault

/**
 * Defaults give an enabled, error-free input with no documents, empty value and no helper.
 */
data class RevolveInputFileUploadState(
    val documents: CarouselItems = DocumentsDefault.EMPTY,
    val seeMoreLabel: String = "",
    val enabled: Boolean = true,
    val isError: Boolean = false,
    val value: String = "",
    val helper: String? = null,
)
