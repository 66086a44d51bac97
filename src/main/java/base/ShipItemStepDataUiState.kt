/*
 * Immutable screen state: two checkbox flags plus the Next button's look.
 */
package base

import app.util3.RevolveButtonViewState

data class ShipItemStepDataUiState(
    val isDataDeletedChecked: Boolean,
    val isPhotoTakenChecked: Boolean,
    val button: RevolveButtonViewState
)
