package product.state

import androidx.lifecycle.l_2
import app.favorites2.SpecsAction

/**
 * heartState may be null, while the click handler is always required.
 */
data class FavoriteButtonUiState(
    val heartState: l_2?,
    val isVisible: Boolean,
    val onHeartButtonClicked: SpecsAction,
)
