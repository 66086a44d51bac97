/*
 * One reassurance row: title and icon are required; description, click handlers and carrier icon
 * are optional.
 */
package app.core.model

data class ProductReassuranceItemUiState(
    val title: String,
    val onTitleClick: (() -> Unit)? = null,
    val description: String? = null,
    val onDescriptionClick: (() -> Unit)? = null,
    val icon: Int,
    val carrierIcon: Int? = null
)
