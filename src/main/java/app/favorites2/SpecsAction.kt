package app.favorites2

/**
 * Type of the favourite button's click handler (FavoriteButtonUiState.onHeartButtonClicked). No
 * caller shows members, so none are declared.
 */
interface SpecsAction
