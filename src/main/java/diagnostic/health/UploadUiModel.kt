package diagnostic.health

import event.SingleUseEvent

/**
 * UI model for the upload screen.
 *
 * @param showProgress Indicates if upload process is on-going
 * @param error Error state if upload has failed for some reason
 */
data class UploadUiModel(
    val showProgress: Boolean = false,
    val error: SingleUseEvent<Any?>? = null,
)
