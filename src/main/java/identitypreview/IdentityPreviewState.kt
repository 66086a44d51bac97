package identitypreview

/**
 * What the identity document preview shows: the names of the chosen documents, one row each.
 */
// Only the names the preview list reads; app.ui.model.ItemListViewModel publishes it.
data class IdentityPreviewState(val documentNames: List<String>)
