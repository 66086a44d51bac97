/*
 * Error UiState holding one config; toString renders it as Error(config=...).
 */
package app.filters.ui

import app.compose.ComposeModifier as ErrorConfig

data class FilterErrorUiState(val config: ErrorConfig) : UiState() {
    override fun toString(): String = "Error(config=$config)"
}
