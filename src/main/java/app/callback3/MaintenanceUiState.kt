/*
 * Bundles an image value, three texts and one call-to-action click callback.
 */
package app.callback3

data class MaintenanceUiState(
    val image: Int,
    val title: String,
    val description: String,
    val ctaTitle: String,
    val ctaOnClick: () -> Unit,
)
