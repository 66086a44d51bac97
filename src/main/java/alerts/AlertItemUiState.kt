/*
 * UI state for one alert row; isRightIconLoading stays false until a delete starts.
 */
package alerts

import android.net.Uri

data class AlertItemUiState(
    val image: Uri,
    val title: String,
    val grade: String,
    val alertId: Long,
    val onClicked: () -> Unit,
    val onDeleteButtonClicked: () -> Unit,
    val isRightIconLoading: Boolean = false
)
