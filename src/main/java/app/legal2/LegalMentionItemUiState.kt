package app.legal2

import app.model.GridCellModel

/**
 * Caption text paired with its link model for the view.
 */
internal data class LegalMentionItemUiState(
    val text: String,
    val hyperLinks: GridCellModel
)
