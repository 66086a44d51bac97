package app.ui.feedback

import androidx.annotation.DrawableRes
import callbacks.ButtonUiState

/**
 * Holds a toast's title, text, optional icon, status type, duration and optional button state.
 */
data class BmToastData(
    val title : String,
    val text: String,
    @DrawableRes
    val icon: Int = -1,
    val type: Status2,
    val duration: Int = 0,
    val buttonUiState: ButtonUiState? = null
)
