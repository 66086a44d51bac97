package app.productcard

import androidx.compose.runtime.Stable

/** Represents the state and logic for a product card that can be selected. */
@Stable
data class SelectableCardUiState(
    val isEnabled: Boolean,
    val isSelected: Boolean,
    val onSelectCard: () -> Unit,
)
