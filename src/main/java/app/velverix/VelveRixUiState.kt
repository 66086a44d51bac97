/*
 * Holds the title and subtitle text of the VelveRix dialog.
 */
package app.velverix

data class VelveRixUiState(
    val title: String,
    val subtitle: String
)
