package app.model5

/**
 * One item of a home reassurance block (app.reassurance's toViewState builds it from a
 * CmsReassuranceItem; the ColorFunction lambda draws it as a card). Its class was lost. Guess: it
 * keeps the item's texts and icon, and the tap of its link when it has one.
 */
data class ReassuranceItemUiState(
    val title: String,
    val description: String?,
    val icon: String?,
    val onClick: (() -> Unit)?,
)
