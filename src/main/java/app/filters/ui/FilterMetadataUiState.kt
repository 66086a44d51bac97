/*
 * Toolbar state whose id ApplyFilterContinuation sends as the analytics ZONE value.
 */
package app.filters.ui

data class FilterMetadataUiState(
    val id: String,
    val toolbarTitle: String,
    val toolbarAction: String?,
    val isToolbarActionVisible: Boolean,
    val toolbarActionOnClick: (() -> Unit)?
)
