/*
 * Groups the title, description, animation reference and two button states for one screen.
 */
package app.cracks.ui

import callbacks.ButtonUiState

data class CracksUiState(
    val title: String,
    val description: String,
    val imageLottie: Int,
    val primaryButton: ButtonUiState,
    val secondaryButton: ButtonUiState
)
