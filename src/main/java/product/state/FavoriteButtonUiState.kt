/*
 * Holds what a favorite heart button shows, its visibility, and what a tap does.
 */
package product.state

import androidx.lifecycle.LiveData
import app.favorites2.SpecsAction

data class FavoriteButtonUiState(
    val heartState: LiveData<Any?>?,
    val isVisible: Boolean,
    val onHeartButtonClicked: SpecsAction,
)
